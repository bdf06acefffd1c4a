// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {

	private Entity entity;

	/**
	 * The damager is always a player here, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(Player damager, Entity entity) {
		super(damager);
		this.entity = entity;
	}

	public Entity getDamager() { return getPlayer(); }

	public Entity getEntity() { return entity; }
}
