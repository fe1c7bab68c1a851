/*
 * Mod entry point that registers a leather helmet item and the beaver entity type, and gives the
 * beaver its base attributes. The constructor attaches both registers to the mod event bus so
 * their entries are created during registration, then adds the attribute listener, which looks up
 * the registered beaver type when the attribute event fires.
 */
package talribex.eager_beavers;

import talribex.eager_beavers.entity.client.ModEntities;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(EagerBeavers.MODID)
public class EagerBeavers {
    public static final String MODID = "eager_beavers";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * The supplier runs only when the item registry is populated, so the helmet is built then and
     * not at class load.
     */
    public static final DeferredItem<ArmorItem> BEAVER_HELMET = ITEMS.register("beaver_helmet",
            () -> new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, new Item.Properties()));

    public EagerBeavers(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(EagerBeavers::registerAttributes);
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // The beaver receives only the plain mob defaults from createMobAttributes, with no extra
        // or changed attributes.
        event.put(ModEntities.BEAVER.get(), Mob.createMobAttributes().build());
    }
}
