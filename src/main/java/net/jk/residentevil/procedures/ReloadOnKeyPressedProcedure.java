/*
 * Handles a reload key press by refilling the gun held in the entity's main hand from matching
 * ammo in its inventory. The one static method reads the entity, position and world from a
 * dependency map, then tests the held item against five guns in turn, each paired with its own
 * ammo item and reload sound. A matching branch totals that ammo across the entity's item-handler
 * slots, removes rounds from a player's inventory, plays the sound, lowers the gun's damage by the
 * ammo total and puts the gun on cooldown. The stack's damage value serves as the count of spent
 * rounds, so damage 0 means a full gun.
 */
package net.jk.residentevil.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.jk.residentevil.ResidentevilMod;
import net.jk.residentevil.ResidentevilModElements;
import net.jk.residentevil.item.CQBRAssaultRifleItem;
import net.jk.residentevil.item.HandgunAmmoItem;
import net.jk.residentevil.item.LightningHawkItem;
import net.jk.residentevil.item.MQ11Item;
import net.jk.residentevil.item.MagAmmoItem;
import net.jk.residentevil.item.RifleAmmoItem;
import net.jk.residentevil.item.SamuraiEdgeItem;
import net.jk.residentevil.item.ShotgunAmmoItem;
import net.jk.residentevil.item.SubmachineGunAmmoItem;
import net.jk.residentevil.item.W870Item;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tag marks the class for discovery by the mod's element system; all the behaviour lives in
 * the static procedure method, and the class keeps no state of its own.
 */
@ResidentevilModElements.ModElement.Tag
public class ReloadOnKeyPressedProcedure extends ResidentevilModElements.ModElement {

	/**
	 * Registers this element with the shared elements instance; nothing else is set up here.
	 */
	public ReloadOnKeyPressedProcedure(ResidentevilModElements instance) {
		super(instance, 79);
	}

	/**
	 * Expects the keys entity, x, y, z and world; the method returns nothing and changes the held
	 * stack, the player's inventory and cooldowns in place.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn and the method stops at the first null value; a
		// warning is logged only when the key is absent, so a key present with a null value
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ResidentevilMod.LOGGER.warn("Failed to load dependency entity for procedure ReloadOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ResidentevilMod.LOGGER.warn("Failed to load dependency x for procedure ReloadOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ResidentevilMod.LOGGER.warn("Failed to load dependency y for procedure ReloadOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ResidentevilMod.LOGGER.warn("Failed to load dependency z for procedure ReloadOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ResidentevilMod.LOGGER.warn("Failed to load dependency world for procedure ReloadOnKeyPressed!");
			return;
		}
		// The casts assume the map carries an Entity and an IWorld under these keys; a value of
		// another type would throw a ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
		// anything else is cast to Double, so an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Running total of matching ammo items, shared by all five branches below and not reset
		// between them.
		double ammoCount = 0;
		// A gun's damage counts spent rounds; reloading consumes matching ammo and lowers it
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SamuraiEdgeItem.block, 1).func_77973_b()) {
			// The capability lookup fills the reference only when an item handler is present; the
			// AtomicReference just lets the lambda store the handler, and a missing handler leaves
			// the total at zero so nothing happens.
			AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(h -> itemHandlerRef.set(h));
			if (itemHandlerRef.get() != null)
				for (int index = 0; index < itemHandlerRef.get().getSlots(); index++) {
					// Reads a copy of each slot so counting never touches the live stack; the
					// count of every HandgunAmmoItem stack is added, so stacks of 8 and 5 give 13.
					ItemStack itemstackiterator = itemHandlerRef.get().getStackInSlot(index).func_77946_l();
					if (new ItemStack(HandgunAmmoItem.block, 1).func_77973_b() == itemstackiterator.func_77973_b())
						ammoCount = ammoCount + (itemstackiterator.func_190916_E());
				}
			// Reloads only when some ammo was found and the gun has at least one spent round; a
			// full gun with damage 0 is left alone and makes no sound.
			if (ammoCount > 0 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77952_i() >= 1) {
				// Removes from the player's inventory up to as many matching items as the gun's
				// current damage, so with damage 10 and only 4 rounds held, those 4 go; this must
				// run before the damage is lowered, because it reads the damage as the number of
				// rounds to take.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(HandgunAmmoItem.block, 1).func_77973_b() == p.func_77973_b(),
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77952_i(),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				// On the server the sound is played at the block position for nearby players, with
				// no player excluded; on the client it is played locally at the exact coordinates.
				// Both use the coordinates from the dependencies, not the entity's own position.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:b_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:b_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(
						(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77952_i() - ammoCount));
				// The damage was just lowered by the ammo total, so 10 - 4 leaves 6. The cooldown
				// is then five ticks per loaded round, read after that change: with a maximum
				// damage of 12 and new damage 6 it is 5 * 6 = 30 ticks.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b(),
									5 * ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77958_k()
											- (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_77952_i()));
			}
		}
		// Same sequence as the branch above, pairing W870Item with ShotgunAmmoItem and the
		// w_reload sound; the held stack is read afresh at every step, so each step sees the
		// damage left by the one before it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(W870Item.block, 1).func_77973_b()) {
			AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(h -> itemHandlerRef.set(h));
			if (itemHandlerRef.get() != null)
				for (int index = 0; index < itemHandlerRef.get().getSlots(); index++) {
					ItemStack itemstackiterator = itemHandlerRef.get().getStackInSlot(index).func_77946_l();
					if (new ItemStack(ShotgunAmmoItem.block, 1).func_77973_b() == itemstackiterator.func_77973_b())
						ammoCount = ammoCount + (itemstackiterator.func_190916_E());
				}
			// The check uses ammo counted from the item-handler slots, while the removal below
			// goes through the player inventory with the same item test.
			if (ammoCount > 0 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77952_i() >= 1) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(ShotgunAmmoItem.block, 1).func_77973_b() == p.func_77973_b(),
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77952_i(),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				// The sound event is looked up by name in the Forge sound registry on each reload,
				// here residentevil:w_reload.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:w_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:w_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(
						(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77952_i() - ammoCount));
				// Cooldown length scales with the rounds now loaded, so a reload that brings the
				// gun only partly back gives a shorter cooldown than a full one.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b(),
									5 * ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77958_k()
											- (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_77952_i()));
			}
		}
		// MQ11Item branch, paired with SubmachineGunAmmoItem and the m_reload sound.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MQ11Item.block, 1).func_77973_b()) {
			AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(h -> itemHandlerRef.set(h));
			if (itemHandlerRef.get() != null)
				for (int index = 0; index < itemHandlerRef.get().getSlots(); index++) {
					ItemStack itemstackiterator = itemHandlerRef.get().getStackInSlot(index).func_77946_l();
					if (new ItemStack(SubmachineGunAmmoItem.block, 1).func_77973_b() == itemstackiterator.func_77973_b())
						ammoCount = ammoCount + (itemstackiterator.func_190916_E());
				}
			// Requiring damage of at least 1 keeps the removal count positive, since a gun with
			// damage 0 would ask the inventory to give up zero items.
			if (ammoCount > 0 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77952_i() >= 1) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(SubmachineGunAmmoItem.block, 1).func_77973_b() == p.func_77973_b(),
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77952_i(),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:m_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:m_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(
						(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77952_i() - ammoCount));
				// With maximum damage 30 and damage lowered from 20 to 5 by 15 rounds, the
				// cooldown is 5 * (30 - 5) = 125 ticks.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b(),
									5 * ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77958_k()
											- (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_77952_i()));
			}
		}
		// LightningHawkItem branch, paired with MagAmmoItem and the h_reload sound.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(LightningHawkItem.block, 1).func_77973_b()) {
			AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(h -> itemHandlerRef.set(h));
			if (itemHandlerRef.get() != null)
				for (int index = 0; index < itemHandlerRef.get().getSlots(); index++) {
					ItemStack itemstackiterator = itemHandlerRef.get().getStackInSlot(index).func_77946_l();
					if (new ItemStack(MagAmmoItem.block, 1).func_77973_b() == itemstackiterator.func_77973_b())
						ammoCount = ammoCount + (itemstackiterator.func_190916_E());
				}
			// A missing item handler, or no MagAmmoItem in it, leaves the total at zero and skips
			// the whole reload.
			if (ammoCount > 0 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77952_i() >= 1) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(MagAmmoItem.block, 1).func_77973_b() == p.func_77973_b(),
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77952_i(),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:h_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:h_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(
						(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77952_i() - ammoCount));
				// The cooldown is set on the item rather than the stack, so it covers every stack
				// of this gun the player holds.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b(),
									5 * ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77958_k()
											- (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_77952_i()));
			}
		}
		// CQBRAssaultRifleItem branch, the last of the five, paired with RifleAmmoItem and the
		// c_reload sound; a held item matching none of the guns leaves the method with no effect.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(CQBRAssaultRifleItem.block, 1).func_77973_b()) {
			AtomicReference<IItemHandler> itemHandlerRef = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(h -> itemHandlerRef.set(h));
			if (itemHandlerRef.get() != null)
				for (int index = 0; index < itemHandlerRef.get().getSlots(); index++) {
					ItemStack itemstackiterator = itemHandlerRef.get().getStackInSlot(index).func_77946_l();
					if (new ItemStack(RifleAmmoItem.block, 1).func_77973_b() == itemstackiterator.func_77973_b())
						ammoCount = ammoCount + (itemstackiterator.func_190916_E());
				}
			// As in each branch, ammo is only counted here; nothing leaves the inventory until the
			// removal step below runs for a player.
			if (ammoCount > 0 && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77952_i() >= 1) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(
							p -> new ItemStack(RifleAmmoItem.block, 1).func_77973_b() == p.func_77973_b(),
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77952_i(),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:c_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("residentevil:c_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(
						(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77952_i() - ammoCount));
				// Last step of the reload: the cooldown is computed from the maximum damage minus
				// the damage just written, so it reflects the rounds loaded after this reload.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ()
							.func_185145_a(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b(),
									5 * ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a).func_77958_k()
											- (entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_77952_i()));
			}
		}
	}
}
