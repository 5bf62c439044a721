// Stands in for the Bukkit API's EventHandler, for the LanguageAPI plugin.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler{
}
