/*
 * Draws the tail bone of the beaver geo model onto a player who wears the beaver helmet, as a
 * layer over the player model. The pose stack is moved to the player's head, turned by the
 * interpolated head yaw and pitch, then swung by walk and bob values so the tail sways while
 * moving. The beaver renderer supplies the baked model, texture and cube drawing. Every push onto
 * the pose stack is matched by the pop at the end.
 */
package talribex.eager_beavers;

import talribex.eager_beavers.entity.Beaver;
import talribex.eager_beavers.entity.client.BeaverRenderer;
import talribex.eager_beavers.entity.client.ModEntities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class BeaverTailModel extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Source of the beaver geo model, its texture and the routine that draws a bone's cubes.
     */
    private final BeaverRenderer beaverRenderer;

    public BeaverTailModel(
            RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> context,
            PlayerModel<AbstractClientPlayer> playerModel,
            BeaverRenderer beaverRenderer) {
        super(context);
        this.beaverRenderer = beaverRenderer;
    }

    @Override
    public void render(PoseStack matrices, MultiBufferSource vertexConsumers, int light, AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack itemStack = entity.getItemBySlot(EquipmentSlot.HEAD);

        // Returning before pushPose keeps the pose stack balanced when nothing is drawn.
        if (!itemStack.is(EagerBeavers.BEAVER_HELMET.get())) {
            return;
        }

        matrices.pushPose();

        // Blends last-tick and current values by partialTick, so the tail turns smoothly between
        // ticks.
        float interpolatedHeadYaw = Mth.lerp(partialTick, entity.yHeadRotO, entity.yHeadRot);
        float interpolatedHeadPitch = Mth.lerp(partialTick, entity.xRotO, entity.getXRot());

        if (!entity.isSwimming()) {
            matrices.translate(0.0F, 1.5F, 0.0F);
        }

        matrices.mulPose(Axis.YP.rotationDegrees(-interpolatedHeadYaw));
        matrices.mulPose(Axis.XP.rotationDegrees(interpolatedHeadPitch));

        // A swimming player lies flat, so the tail is turned a further 90 degrees and shifted
        // instead of being raised.
        if (entity.isSwimming()) {
            matrices.mulPose(Axis.XP.rotationDegrees(90.0F));
            matrices.translate(0.0F, -0.2F, -1.5F);
        } else {
            matrices.translate(0.0F, -1.5F, 0.0F);
        }

        // Moves to a pivot point for the sway rotations; the translate after them undoes it
        // exactly.
        matrices.translate(0.0F, 1.8F, -0.1F);

        float walkAnimation = Mth.lerp(partialTick, entity.walkDistO, entity.walkDist);
        float bobAnimation = Mth.lerp(partialTick, entity.oBob, entity.bob);

        // With walkDist 0.25 and limbSwingAmount 0.5, sin(1.5) is about 0.997, giving about 16
        // degrees; standing still gives 0.
        float tailSway = Mth.sin(walkAnimation * 6.0F) * limbSwingAmount * 32.0F;
        float verticalBob = bobAnimation * 10.0F;
        // A bob of 0.1 gives 1 degree, while a bob of 5 gives 50 and is clamped to 32.
        verticalBob = Mth.clamp(verticalBob, -6.0F, 32.0F);

        // With no sway or bob, the tail tilts 6 - 30 = -24 degrees about X.
        matrices.mulPose(Axis.XP.rotationDegrees(6.0F + tailSway + verticalBob - 30.0F));
        matrices.mulPose(Axis.ZP.rotationDegrees(tailSway / 4.0F));
        matrices.mulPose(Axis.YP.rotationDegrees(180.0F - tailSway / 4.0F));

        matrices.translate(0.0F, -1.8F, 0.1F);

        // Crouching lowers the tail; swimming adds no offset here.
        if (entity.isCrouching()) {
            matrices.translate(0.0F, 1.2F, -0.18F);
        }
        else if(!entity.isSwimming()) {
            matrices.translate(0.0F, 1.45F, -0.18F);
        }

        // The beaver instance is needed only because the model and texture lookups take an entity.
        Beaver beaver = new Beaver(ModEntities.BEAVER.get(), entity.level());
        beaver.setHat();
        // Without a bone named "tail", nothing is drawn, but the pose is still popped.
        beaverRenderer.getGeoModel().getBakedModel(beaverRenderer.getGeoModel().getModelResource(beaver))
                .getBone("tail").ifPresent(tailPart -> {
                    RenderType renderType = RenderType.entityCutout(beaverRenderer.getTextureLocation(beaver));
                    VertexConsumer vertexConsumer = vertexConsumers.getBuffer(renderType);
                    beaverRenderer.renderCubesOfBone(matrices, tailPart, vertexConsumer, light, OverlayTexture.NO_OVERLAY, 1);
                } );

        matrices.popPose();
    }
}
