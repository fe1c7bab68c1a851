/*
 * Registers the beaver entity type through a deferred register under the "eager_beavers"
 * namespace. BEAVER resolves only after ENTITY_TYPES has carried out its registration.
 */
package talribex.eager_beavers.entity.client;

import talribex.eager_beavers.entity.Beaver;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "eager_beavers");

    /**
     * The builder runs lazily inside the supplier, giving a creature-category type with a 0.6 by
     * 0.6 hitbox.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beaver>> BEAVER =
            ENTITY_TYPES.register("beaver",
                    () -> EntityType.Builder.of(Beaver::new, MobCategory.CREATURE)
                            .sized(0.6f, 0.6f)
                            .build("beaver")
            );
}
