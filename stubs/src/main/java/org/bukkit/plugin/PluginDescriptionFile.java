// Bukkit API stand-in
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile{
	private final Map<String, Object> yaml;
	
	public PluginDescriptionFile(Map<String, Object> yaml){
		this.yaml = yaml;
	}
	
	public String getVersion(){
		return String.valueOf(yaml.get("version"));
	}
	
	/**
	 * Returns null without an authors key; Bukkit gives an empty list.
	 */
	public List<String> getAuthors(){
		return (List<String>) yaml.get("authors");
	}
}
