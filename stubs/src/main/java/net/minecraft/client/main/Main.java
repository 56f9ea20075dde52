// Stand-in for the game's start: loads the mods as a client with its server and plays one short session.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.solocraft.client.gui.RewardPanelScreen;
import net.solocraft.entity.GoblinKingEntity;
import net.solocraft.network.SololevelingModVariables;
import net.solocraft.procedures.TrainingOnKeyPressedProcedure;

public class Main {

    /**
     * Unlike the real entry point, ignores its arguments and, instead of opening the game, plays
     * one scripted session and prints its results.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("run"), true);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer("Jinwoo");
        server.level.add(player);
        SololevelingModVariables.PlayerVariables vars = player.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
        vars.Player = true;
        vars.MP = 200;
        vars.Intelligence = 10;
        vars.giftstatus = true;

        player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("sololeveling", "mage_starterpack")));
        player.use(InteractionHand.MAIN_HAND);
        player.mainHand = player.inventory.get(0);
        GoblinKingEntity king = new GoblinKingEntity();
        server.level.add(king);
        player.use(InteractionHand.MAIN_HAND);
        king.hurt(new DamageSource(player), 15);
        server.level.tick();
        vars.giftstatus = false;
        vars.SkillPoints += 10;
        TrainingOnKeyPressedProcedure.execute(server.level, player);
        for (int tick = 0; tick < 40; tick++) server.level.tick();

        Minecraft client = Minecraft.m_91087_();
        client.f_91074_ = new Player("Jinwoo");
        client.level.add(client.f_91074_);
        client.f_91074_.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(local -> local.ActiveDaily = true);
        for (int tick = 0; tick < 160; tick++) client.tick();
        client.screen = new RewardPanelScreen();
        GuiGraphics frame = client.render();

        System.out.println("Chat: " + player.chat);
        System.out.println("Action bar: " + player.actionBar);
        System.out.println("Commands: " + server.commands.ran);
        System.out.println("Variables: " + vars.serializeNBT());
        System.out.println("Tags: " + player.m_19880_());
        System.out.println("Inventory: " + player.inventory.stream()
                .map(stack -> stack.count + " " + ForgeRegistries.ITEMS.getKey(stack.item)).toList());
        System.out.println("Drawn: " + frame.drawn);
    }
}
