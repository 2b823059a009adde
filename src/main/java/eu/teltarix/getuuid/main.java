/*
 * A Bukkit plugin that answers a command with the UUID of the online player named in its one
 * argument, or with plugin info when no argument is given. Players need the getuuid.use
 * permission, while the console and other non-player senders skip that check and get the same
 * replies. Enabling and disabling only print the version from the plugin description.
 */
package eu.teltarix.getuuid;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	@Override
	public void onEnable(){
		System.out.println("getUUID | Version " + this.getDescription().getVersion() + " has been enabled successfully.");
	}
	
	@Override
	public void onDisable(){
		System.out.println("getUUID | Version " + this.getDescription().getVersion() + " has been disabled successfully.");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// p stays null for non-player senders such as the console, and that null decides which
		// branch replies.
		Player p = null;
		if(sender instanceof Player){
			p = (Player) sender;
		}
		
		// getName gives the registered command name rather than the typed label, so aliases reach
		// this branch too.
		if(cmd.getName().equalsIgnoreCase("getuuid")){
			if(p != null){
				if(!p.hasPermission("getuuid.use")){
					p.sendMessage("§bgetUUID §7| §cAccess denied!");
					return true;
				}
				if(args.length == 1){
					// getPlayer returns null for players who are not online
					Player p2 = this.getServer().getPlayer(args[0]);
					try{
						// If p2 is null, getDisplayName throws before any message is sent, so the
						// catch below reports the player as offline instead of sending half a
						// reply.
						p.sendMessage("§bgetUUID §7| §aUUID of §6" + p2.getDisplayName() + " §ais:");
						p.sendMessage("§d" + p2.getUniqueId());
						return true;
					}catch (NullPointerException e){
						p.sendMessage("§bgetUUID §7| §cThe player isn't online!");
						return true;
					}catch (ArrayIndexOutOfBoundsException e){
						p.sendMessage("§bgetUUID §7| §cYou need to specify a player!");
						return true;
					}
				} else if (args.length == 0){
					// The author is the first entry of the description's author list.
					p.sendMessage("§bgetUUID §7| §aA very lightweight plugin written by §6" + this.getDescription().getAuthors().get(0));
					p.sendMessage("§bgetUUID §7| §aVersion: §6" + this.getDescription().getVersion());
					p.sendMessage("§bgetUUID §7| §aUsage: §6/getuuid <player>");
					p.sendMessage("§bgetUUID §7| §aAlias: §6/uuid <player>");
					return true;
				} else if (args.length > 1){
					p.sendMessage("§bgetUUID §7| §cYou can only ask for one UUID per command.");
					return true;
				}
			} else if (p == null){
				// The same replies as the player branch, sent through sender and with no
				// permission check.
				if(args.length == 1){
					// getPlayer returns null for players who are not online
					Player p2 = this.getServer().getPlayer(args[0]);
					try{
						sender.sendMessage("§bgetUUID §7| §aUUID of §6" + p2.getDisplayName() + " §ais:");
						sender.sendMessage("§d" + p2.getUniqueId());
						return true;
					}catch (NullPointerException e){
						sender.sendMessage("§bgetUUID §7| §cThe player isn't online!");
						return true;
					}catch (ArrayIndexOutOfBoundsException e){
						sender.sendMessage("§bgetUUID §7| §cYou need to specify a player!");
						return true;
					}
				} else if (args.length == 0){
					sender.sendMessage("§bgetUUID §7| §aA very lightweight plugin written by §6" + this.getDescription().getAuthors().get(0));
					sender.sendMessage("§bgetUUID §7| §aVersion: §6 " + this.getDescription().getVersion());
					sender.sendMessage("§bgetUUID §7| §aUsage: §6/getuuid <player>");
					sender.sendMessage("§bgetUUID §7| §aAlias: §6/uuid <player>");
					return true;
				} else if (args.length > 1){
					sender.sendMessage("§bgetUUID §7| §cYou can only ask for one UUID per command.");
					return true;
			}
		}
		}
		// Reached only for other command names, and false makes Bukkit show that command's usage.
		return false;
	}
}
