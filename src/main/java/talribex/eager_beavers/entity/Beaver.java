/*
 * Pathfinding mob that GeckoLib can animate, holding its own animation cache and a hat flag that
 * BeaverModel reads to choose a texture.
 */
package talribex.eager_beavers.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Beaver extends PathfinderMob implements GeoEntity {
    /**
     * Created once per entity, so each beaver keeps separate animation state, which GeckoLib
     * reaches through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Starts false, and no method here sets it back once setHat has run.
     */
    private boolean hat;

    public Beaver(EntityType<? extends Beaver> entityType, Level level) {
        super(entityType, level);
    }

    public void setHat() {
        hat = true;
    }

    public boolean hasHat() {
        return hat;
    }

    /**
     * No controllers are added, so nothing here drives the animation file.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
