// Stand-in of the host (GeckoLib 3): renders an entity from its model's files, asking its controllers for the animation.
package software.bernie.geckolib3.renderers.geo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) {
        return modelProvider.getTextureResource(animatable);
    }

    /** Fails when the geometry, texture or animation file is missing, or the chosen animation is not in it. */
    @Override
    @SuppressWarnings("unchecked")
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Unlike GeckoLib, this draws nothing: it only loads the files and checks that each
        // controller's chosen animation exists.
        JsonParser.parseString(read(modelProvider.getModelResource(entity)));
        read(getTextureLocation(entity));
        JsonObject animations = JsonParser.parseString(read(modelProvider.getAnimationResource(entity))).getAsJsonObject().getAsJsonObject("animations");
        Vec3 motion = entity.getDeltaMovement();
        // GeckoLib judges movement by limb swing, but here it is horizontal speed squared: 0.001
        // on x and z gives 2e-6, so moving.
        boolean moving = motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_ > 1.0E-6;
        for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().values()) {
            AnimationController<T> typed = (AnimationController<T>) controller;
            typed.process(new AnimationEvent<>(moving, typed));
            String chosen = typed.getCurrentAnimation();
            if (chosen != null && !animations.has(chosen)) {
                throw new IllegalStateException("Could not load animation: " + chosen);
            }
        }
    }

    private static String read(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        // Reads from the classpath, not through Minecraft's resource manager as GeckoLib does.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + location);
            }
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
