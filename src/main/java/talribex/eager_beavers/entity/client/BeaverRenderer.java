/*
 * GeckoLib entity renderer that draws beavers through a new BeaverModel for each renderer it
 * creates.
 */
package talribex.eager_beavers.entity.client;

import talribex.eager_beavers.entity.Beaver;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BeaverRenderer extends GeoEntityRenderer<Beaver> {
    public BeaverRenderer(EntityRendererProvider.Context context) {
        super(context, new BeaverModel());
    }
}
