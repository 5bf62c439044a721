/*
 * Plugin entry point: on enable it stores itself in a static field, prepares the player data
 * folder and default files, and registers both commands and the login listener. Its static methods
 * let other code read, set and check languages through Files.
 */
package net.RenriVan.LanguageAPI;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LAPI extends JavaPlugin{
	
	/**
	 * This is set first in onEnable. Commands, Files and the completers read the config through
	 * it, so they rely on the plugin being enabled.
	 */
	public static Plugin plugin;
	
	@Override
	public void onEnable() {
		plugin=this;
		
		//创建玩家数据文件夹
		File folder=new File("playerdatas");
		if(folder.exists()==false) {
			folder.mkdir();
		}
		
		//保存默认配置文件
		saveDefaultConfig();
		// With false, language files already on disk are not overwritten, so edits to them are
		// kept.
		saveResource("lang/en_US.yml", false);
		saveResource("lang/zh_CN.yml", false);
		
		//命令执行器
		getCommand("language").setExecutor(new Commands());
		
		//创建Tab补全
		getCommand("language").setTabCompleter(new TabComplete());
		
		//创建主命令执行
		getCommand("languageapi").setExecutor(new MainCommand());
		
		//创建主命令补全
		getCommand("languageapi").setTabCompleter(new MainCommand());
		
		//注册事件
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		getServer().getConsoleSender().sendMessage("§aEnable");
	}

	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage("§cDisable");
	}
	
	public static String getPlayerLanguage(Player player) {
		return Files.getLanguage(player);
	}
	
	public static void setPlayerLanguage(Player player, String language) {
		Files.setLanguage(player, language);
	}
	
	public static boolean isLanguagExist(String langName) {
		if (Files.isExist(langName)) {
			return true;
		} else {
			return false;
		}
	}
}
