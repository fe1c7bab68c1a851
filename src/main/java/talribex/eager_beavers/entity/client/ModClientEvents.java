/*
 * Client-only listener that binds the beaver type to BeaverRenderer and adds a BeaverTailModel
 * layer to each player renderer.
 */
package talribex.eager_beavers.entity.client;

import talribex.eager_beavers.BeaverTailModel;
import talribex.eager_beavers.EagerBeavers;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = EagerBeavers.MODID, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.BEAVER.get(), BeaverRenderer::new);
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Loops over every player skin model the event reports, so each player renderer gets the
        // layer.
        for (PlayerSkin.Model skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            // Each layer is given its own BeaverRenderer, built from the event's shared renderer
            // context, plus the player renderer and its model.
            renderer.addLayer(new BeaverTailModel(renderer, renderer.getModel(), new BeaverRenderer(event.getContext())));
        }
    }
}
