// Stand-in for a player: profile, hands, inventory, cooldowns and the lines shown to them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();
    public final List<String> actionBar = new ArrayList<>();
    public ItemStack offHand = ItemStack.f_41583_;
    public boolean creative;

    public Player(String name) {
        // Here the profile takes the entity's random id, while a real Player takes its id from the
        // profile it is given.
        profile = new GameProfile(m_20148_(), name);
    }

    public GameProfile m_36316_() {
        return profile;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return creative;
    }

    public void m_5661_(Component message, boolean onActionBar) {
        (onActionBar ? actionBar : chat).add(message.text());
    }

    @Override
    public void m_8119_() {
        MinecraftForge.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick();
        MinecraftForge.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Uses the item in a hand; the item's own use runs only when no listener cancelled it. */
    public InteractionResult use(InteractionHand hand) {
        ItemStack stack = hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand, stack);
        if (MinecraftForge.post(event)) return event.getCancellationResult();
        return stack.m_41720_().use(level, this, stack);
    }
}
