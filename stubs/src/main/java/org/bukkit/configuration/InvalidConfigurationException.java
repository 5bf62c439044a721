// Stands in for the Bukkit API's InvalidConfigurationException, for the LanguageAPI plugin.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception{
	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
