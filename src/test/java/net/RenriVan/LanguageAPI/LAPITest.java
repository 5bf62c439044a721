/*
 * Runs the plugin end to end on a scripted Server, one test per behaviour. Each test wipes the
 * plugins and playerdatas folders, builds a new Server and loads the plugin, then feeds it console
 * lines through run. Players come from join, which logs them in with the listed permissions.
 * Checks read the messages each CommandSender kept and compare them with text taken from the lang
 * files the plugin wrote, so the expected wording follows those files. The last test calls the
 * static LAPI methods directly.
 */
package net.RenriVan.LanguageAPI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the stand-in server on empty plugins/ and playerdatas/ folders (surefire runs
 * in target/test-server), loads the plugin from the classpath per plugin.yml, and drives it.
 */
class LAPITest{

	Server server;

	@BeforeEach
	void start() throws Exception {
		// Both folders are cleared first, so each test starts from default files. Otherwise the
		// config from reloadRereadsConfig and player data set to zh_CN would carry into later
		// tests.
		delete(new File("plugins"));
		delete(new File("playerdatas"));
		// The constructor replaces the static Bukkit.server, so code that goes through Bukkit sees
		// this test's server.
		server=new Server();
		server.load(getClass().getClassLoader());
	}

	/**
	 * Children go first because File.delete fails on a directory that is not empty. A missing path
	 * gives null from listFiles and a false delete, with no exception.
	 */
	static void delete(File f) {
		File[] l=f.listFiles();
		if (l!=null) {
			for (File c:l) {
				delete(c);
			}
		}
		f.delete();
	}

	Player join(String line) throws Exception {
		server.run("join "+line);
		// For "Steve lapi.switchlang", the first word, Steve, is the player name and the key in
		// the player map.
		return server.players.get(line.split(" ")[0]);
	}

	// The message as the plugin shows it, from the lang file it wrote out.
	static String msg(String lang,String key) {
		// A key missing from the file gives null from getString, and the replace call then throws.
		return YamlConfiguration.loadConfiguration(new File("plugins/LanguageAPI/lang/"+lang+".yml")).getString(key).replace("&", "§");
	}

	static List<String> last(CommandSender s,int n) {
		// If n is more than the number of kept messages, subList throws.
		return s.messages.subList(s.messages.size()-n, s.messages.size());
	}

	List<String> tab(Player p,String cmd,String... args) {
		Command c=server.commands.get(cmd);
		// The completer is called directly, not through run, so trailing empty arguments such as
		// "" reach it as given.
		return c.completer.onTabComplete(p, c, cmd, args);
	}

	@Test
	void enablingWritesFilesAndDisablingSaysSo() {
		for (String f:new String[]{"config.yml", "lang/en_US.yml", "lang/zh_CN.yml"}) {
			assertTrue(new File("plugins/LanguageAPI/"+f).isFile(), f);
		}
		assertTrue(new File("playerdatas").isDirectory());
		// Only one console message is expected after enabling.
		assertEquals(List.of("§aEnable"), server.console.messages);
		server.disable();
		assertEquals(List.of("§cDisable"), last(server.console, 1));
	}

	@Test
	void firstLoginWritesDataAndLaterLoginKeepsLanguage() throws Exception {
		Player p=join("Steve lapi.switchlang");
		// Rejoining as Steve reaches this same file, because the UUID comes from the name alone.
		File f=new File("playerdatas/"+p.getUniqueId()+".yml");
		FileConfiguration c=YamlConfiguration.loadConfiguration(f);
		assertEquals("Steve", c.getString("Data.Name"));
		assertEquals("en_US", c.getString("Data.Language"));
		server.run("Steve /language zh_CN");
		// This second join carries no permissions and must keep the language already stored.
		join("Steve");
		assertEquals("zh_CN", YamlConfiguration.loadConfiguration(f).getString("Data.Language"));
	}

	@Test
	void languageSwitchesListsAndRefuses() throws Exception {
		Player p=join("Steve lapi.switchlang");
		// A listed name in other case switches to the entry as listed.
		server.run("Steve /language ZH_cn");
		assertEquals(List.of(msg("zh_CN", "switch-language")), last(p, 1));
		assertEquals("zh_CN", LAPI.getPlayerLanguage(p));
		List<String> list=List.of(msg("zh_CN", "can-use-language"), "§6en_US", "§6zh_CN");
		server.run("Steve /language");
		assertEquals(list, last(p, 3));
		// An unknown language answers with the same list as no argument.
		server.run("Steve /language fr_FR");
		assertEquals(list, last(p, 3));
		Player alex=join("Alex");
		server.run("Alex /language zh_CN");
		assertEquals(List.of(msg("en_US", "you-have-no-permission")), alex.messages);
		server.run("/language");
		assertEquals(List.of(msg("en_US", "you-must-a-player")), last(server.console, 1));
	}

	@Test
	void tabCompletesLanguagesAndReload() throws Exception {
		Player p=join("Steve");
		assertEquals(List.of("zh_CN"), tab(p, "language", "z"));
		assertEquals(List.of("en_US", "zh_CN"), tab(p, "language", ""));
		// A second argument gets null, not an empty list.
		assertNull(tab(p, "language", "zh_CN", ""));
		assertEquals(List.of("reload"), tab(p, "languageapi", "re"));
	}

	@Test
	void reloadRereadsConfig() throws Exception {
		Player p=join("Steve lapi.switchlang lapi.maincmd");
		server.run("Steve /language");
		Path cfg=Path.of("plugins/LanguageAPI/config.yml");
		// The file is rewritten after enabling, so ja_JP can only appear through reload.
		java.nio.file.Files.writeString(cfg, "language-list: [en_US, zh_CN, ja_JP]\nconsole-language: en_US\n");
		server.run("Steve /languageapi reload");
		assertEquals(List.of(msg("en_US", "reloaded")), last(p, 1));
		server.run("Steve /language");
		assertEquals(List.of("§6ja_JP"), last(p, 1));
		java.nio.file.Files.writeString(cfg, "language-list: [en_US]\nconsole-language: zh_CN\n");
		server.run("/languageapi reload");
		// The console confirms in the console-language just reloaded.
		assertEquals(List.of(msg("zh_CN", "reloaded")), last(server.console, 1));
		server.run("Steve /languageapi");
		// Without a subcommand, the reply is unknown-command in Steve's en_US.
		assertEquals(List.of(msg("en_US", "unknown-command")), last(p, 1));
		Player alex=join("Alex lapi.switchlang");
		server.run("Alex /languageapi reload");
		// lapi.switchlang alone does not allow reload, which needs lapi.maincmd.
		assertEquals(List.of(msg("en_US", "you-have-no-permission")), alex.messages);
	}

	@Test
	void otherPluginsReadAndSetLanguage() throws Exception {
		Player p=join("Steve");
		assertEquals("en_US", LAPI.getPlayerLanguage(p));
		LAPI.setPlayerLanguage(p, "zh_CN");
		assertEquals("zh_CN", LAPI.getPlayerLanguage(p));
		// The lookup ignores case.
		assertTrue(LAPI.isLanguagExist("ZH_CN"));
		assertFalse(LAPI.isLanguagExist("fr_FR"));
	}
}
