// Bukkit API stand-in
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private final String name;
	private final boolean op;
	
	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	
	public String getDisplayName(){
		return name;
	}
	
	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}
	
	/**
	 * Ignores the node and returns op status; Bukkit checks each permission.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
