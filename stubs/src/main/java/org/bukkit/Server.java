// Stands in for a Bukkit server, for the LanguageAPI plugin. Started in the server folder, it loads
// each jar in plugins/ and enables it, then reads console lines until "stop" or the end of input:
//   join NAME [PERMISSION...]     player NAME logs in holding exactly those permissions
//   NAME /COMMAND [ARGS...]       that player runs the command
//   /COMMAND [ARGS...]            the console runs the command
//   tab NAME /COMMAND [ARGS...]   prints what the command's TabCompleter offers for the last argument
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	public final PluginManager pluginManager=new PluginManager();
	public final CommandSender console=new CommandSender();
	public final Map<String,Command> commands=new HashMap<>();
	public final Map<String,Player> players=new HashMap<>();
	final List<JavaPlugin> plugins=new ArrayList<>();

	public Server() {
		Bukkit.server=this;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// Loads the plugin whose plugin.yml the class loader holds: its commands, then its main class,
	// which it enables.
	public void load(ClassLoader cl) throws Exception {
		Map<String,Object> yml=new Yaml().load(cl.getResourceAsStream("plugin.yml"));
		for (Object c:((Map<?,?>)yml.get("commands")).keySet()) {
			commands.put((String)c, new Command((String)c));
		}
		JavaPlugin p=(JavaPlugin)cl.loadClass((String)yml.get("main")).getDeclaredConstructor().newInstance();
		p.server=this;
		p.dataFolder=new File("plugins/"+yml.get("name"));
		plugins.add(p);
		p.onEnable();
	}

	public void disable() {
		for (JavaPlugin p:plugins) {
			p.onDisable();
		}
	}

	// Handles one console line.
	public void run(String line) throws Exception {
		String[] w=line.split(" ", line.startsWith("tab ") ? -1 : 0);
		if (w[0].equals("join")) {
			Player p=new Player(w[1], Arrays.asList(w).subList(2, w.length));
			players.put(w[1], p);
			pluginManager.callEvent(new PlayerLoginEvent(p));
		} else if (w[0].equals("tab")) {
			Command c=commands.get(w[2].substring(1));
			System.out.println(c.completer.onTabComplete(players.get(w[1]), c, c.name, Arrays.copyOfRange(w, 3, w.length)));
		} else {
			int i=w[0].startsWith("/") ? 0 : 1;
			Command c=commands.get(w[i].substring(1));
			c.executor.onCommand(i==0 ? console : players.get(w[0]), c, c.name, Arrays.copyOfRange(w, i+1, w.length));
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server s=new Server();
		for (File jar:new File("plugins").listFiles((d,n)->n.endsWith(".jar"))) {
			s.load(new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader in=new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line=in.readLine();line!=null && line.equals("stop")==false;line=in.readLine()) {
			try {
				s.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		s.disable();
	}
}
