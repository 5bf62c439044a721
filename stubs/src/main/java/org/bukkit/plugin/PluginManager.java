// Stands in for the Bukkit API's PluginManager, for the LanguageAPI plugin: it hands each event
// that the stand-in Server fires to the registered @EventHandler methods of the event's type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager{
	List<Listener> listeners=new ArrayList<>();

	public void registerEvents(Listener l,Plugin p) {
		listeners.add(l);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener l:listeners) {
			for (Method m:l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount()==1 && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}
}
