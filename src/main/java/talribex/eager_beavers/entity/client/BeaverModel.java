/*
 * GeckoLib model that points each beaver at its geometry, texture and animation files in the mod's
 * namespace.
 */
package talribex.eager_beavers.entity.client;

import talribex.eager_beavers.EagerBeavers;
import talribex.eager_beavers.entity.Beaver;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public class BeaverModel extends GeoModel<Beaver> {
    @Override
    public ResourceLocation getModelResource(Beaver animatable) {
        return ResourceLocation.fromNamespaceAndPath(EagerBeavers.MODID, "geo/beaver.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Beaver animatable) {
        // Picked on every call, so a beaver after setHat() resolves to
        // eager_beavers:textures/entity/beaver_hat.png from then on.
        return ResourceLocation.fromNamespaceAndPath(EagerBeavers.MODID,
                animatable.hasHat() ? "textures/entity/beaver_hat.png" : "textures/entity/beaver.png");
    }

    @Override
    public ResourceLocation getAnimationResource(Beaver animatable) {
        return ResourceLocation.fromNamespaceAndPath(EagerBeavers.MODID, "animations/beaver.animation.json");
    }
}
