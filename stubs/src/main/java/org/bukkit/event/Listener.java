// Stands in for the Bukkit API's Listener, for the LanguageAPI plugin.
package org.bukkit.event;

public interface Listener{
}
