// Stand-in for a living entity: health, a held item, damage and death.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    public float health = 20;
    public ItemStack mainHand = ItemStack.f_41583_;

    public ItemStack m_21205_() {
        return mainHand;
    }

    /** Listeners may change the amount; at no health left the entity dies unless a listener cancels. */
    public void hurt(DamageSource source, float amount) {
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.post(event)) return;
        // Health can drop below zero here, whereas the game clamps it at zero.
        health -= event.getAmount();
        if (health <= 0 && !removed && !MinecraftForge.post(new LivingDeathEvent(this, source))) m_146870_();
    }
}
