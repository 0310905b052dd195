// Stand-in of Forge's LivingAttackEvent: a living entity is attacked, the source telling by whom.
package net.minecraftforge.event.entity.living;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Event;

@Getter
@AllArgsConstructor
public class LivingAttackEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
}
