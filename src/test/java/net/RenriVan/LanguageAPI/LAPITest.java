package net.RenriVan.LanguageAPI;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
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
		delete(new File("plugins"));
		delete(new File("playerdatas"));
		server=new Server();
		server.load(getClass().getClassLoader());
	}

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
		return server.players.get(line.split(" ")[0]);
	}

	// The message as the plugin shows it, from the lang file it wrote out.
	static String msg(String lang,String key) {
		return YamlConfiguration.loadConfiguration(new File("plugins/LanguageAPI/lang/"+lang+".yml")).getString(key).replace("&", "§");
	}

	static List<String> last(CommandSender s,int n) {
		return s.messages.subList(s.messages.size()-n, s.messages.size());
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
		server.run("Steve /language fr_FR");
		assertEquals(list, last(p, 3));
		Player alex=join("Alex");
		server.run("Alex /language zh_CN");
		assertEquals(List.of(msg("en_US", "you-have-no-permission")), alex.messages);
		server.run("/language");
		assertEquals(List.of(msg("en_US", "you-must-a-player")), last(server.console, 1));
	}
}
