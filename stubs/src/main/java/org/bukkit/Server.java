// Bukkit API and server stand-in: loads a plugin jar and runs input lines as commands
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server{
	private final Map<String, Player> players = new HashMap<>();
	
	/**
	 * Only an exact, case-insensitive name matches here; Bukkit's getPlayer also accepts a unique
	 * name prefix.
	 */
	public Player getPlayer(String name){
		return players.get(name.toLowerCase());
	}
	
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yaml.get("main")).newInstance();
		plugin.init(server, new PluginDescriptionFile(yaml));
		plugin.onEnable();
		for(int i = 1; i < args.length; i++){
			String name = args[i].replaceFirst("^\\+", "");
			server.players.put(name.toLowerCase(), new Player(name, !name.equals(args[i])));
		}
		Map<String, Map<String, Object>> commands = (Map) yaml.get("commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			int colon = line.indexOf(':');
			CommandSender sender = colon < 0 ? System.out::println : server.getPlayer(line.substring(0, colon));
			String[] words = line.substring(colon + 1).trim().split(" +");
			for(String name : commands.keySet()){
				Map<String, Object> command = commands.get(name);
				if((name.equals(words[0]) || ((List) command.getOrDefault("aliases", new ArrayList<>())).contains(words[0]))
						&& !plugin.onCommand(sender, () -> name, words[0], Arrays.copyOfRange(words, 1, words.length))){
					sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", words[0]));
				}
			}
		}
		plugin.onDisable();
	}
}
