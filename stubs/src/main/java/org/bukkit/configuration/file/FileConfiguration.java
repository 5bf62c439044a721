// Stands in for the Bukkit API's FileConfiguration, for the LanguageAPI plugin: YAML in UTF-8,
// read and written by snakeyaml. A dotted path such as "Data.Language" names nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration{
	Map<String,Object> root=new LinkedHashMap<>();

	Object get(String path) {
		Object o=root;
		for (String k:path.split("\\.")) {
			o=o instanceof Map ? ((Map<?,?>)o).get(k) : null;
		}
		return o;
	}

	public String getString(String path) {
		Object o=get(path);
		return o==null ? null : o.toString();
	}

	public List<String> getStringList(String path) {
		List<String> l=new ArrayList<>();
		Object v=get(path);
		// Bukkit keeps only strings and primitive wrappers from the list, but this stub turns
		// every element, nulls and maps included, into text.
		if (v instanceof List) {
			for (Object o:(List<?>)v) {
				l.add(String.valueOf(o));
			}
		}
		return l;
	}

	@SuppressWarnings("unchecked")
	public void set(String path,Object value) {
		String[] k=path.split("\\.");
		Map<String,Object> m=root;
		for (int i=0;i<k.length-1;i++) {
			if (m.get(k[i]) instanceof Map==false) {
				m.put(k[i], new LinkedHashMap<String,Object>());
			}
			m=(Map<String,Object>)m.get(k[i]);
		}
		if (value==null) {
			m.remove(k[k.length-1]);
		} else {
			m.put(k[k.length-1], value);
		}
	}

	public void save(File file) throws IOException {
		DumperOptions o=new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w=new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(o).dump(root, w);
		}
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader r=new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object o=new Yaml().load(r);
			// A top level that is not a map empties the root here, whereas Bukkit throws
			// InvalidConfigurationException.
			root=o instanceof Map ? (Map<String,Object>)o : new LinkedHashMap<>();
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}
}
