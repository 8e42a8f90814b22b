// Bukkit stand-in, not served here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
}
