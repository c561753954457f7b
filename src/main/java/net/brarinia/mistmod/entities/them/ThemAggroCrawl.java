/*
 * Defines a ground-bound crawling variant of the same mob, built on Monster rather than Spider,
 * that shares ThemAggro's path costs, goal list, reach formula, damage offset and hurt and death
 * sounds. Its animation predicate has only three outcomes and never checks movement. In place of
 * random sprint flips, m_8107_ turns sprinting on and off from the tick counter f_19797_, and each
 * call to m_7355_ plays a fixed vanilla sound.
 */
package net.brarinia.mistmod.entities.them;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ThemAggroCrawl extends Monster implements IAnimatable {

    /**
     * The same three 0.0F path costs as ThemAggro.
     */
    public ThemAggroCrawl(@NotNull EntityType<ThemAggroCrawl> type, Level world) {
        super(type,world);
        this.m_21573_().m_7008_(true);
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

     @Override
     @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // The parent's result is returned as is.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        worldIn.m_213780_();
        return spawnDataIn;
    }

    @Override
    public float getStepHeight() {
        // Four times ThemAggro's step height of 1.0F.
        return 4.0F;
    }





    @Override
    protected float m_6108_() {
        return 1.0F;
    }

    @Override
    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }


    public boolean m_21531_() {
        return true;
    }

    /**
     * Declared mid-class, but field initializers run before the constructor body, so the factory
     * exists before any GeckoLib call reaches getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    @Override
    public boolean m_213824_() {
        return true;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {



        // The order is m_21525_, then a m_5446_ string equal to "Party", then crawl. With no
        // movement test, crawl plays whether or not the entity moves.
        if (m_21525_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.render", true));
            return PlayState.CONTINUE;
        }
        if ("Party".equals(this.m_5446_().getString())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.dance", true));
            return PlayState.CONTINUE;
        }


            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.crawl", true));
            return PlayState.CONTINUE;

    }


    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 5 blends clip changes more slowly than ThemAggro's 1.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }


    public boolean canSprint() {
        return true;
    }

    @Override
    protected void m_8099_() {
        // Same goals and priorities as ThemAggro: targeting at 1 on f_21346_, and float 0, melee
        // 2, look 3, powder snow 5, stroll 7 and look around 8 on f_21345_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false) {
            protected double m_6639_(LivingEntity attackTarget) {
                // The same reach formula as ThemAggro: the attacker's m_20205_ squared plus the
                // target's m_20205_.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + attackTarget.m_20205_());
            }
        });
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
    }

    public static AttributeSupplier setAttributes() {
        // The same values as ThemAggro except f_22279_, which is 0.25 here, plus f_22282_ set to
        // 5.0, which ThemAggro does not set.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 360.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22282_, 5.0D).m_22268_(Attributes.f_22281_, 12.0D).m_22268_(Attributes.f_22277_, 128.0D).m_22265_();

    }



    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays SoundEvents.f_12010_ at volume 1 and pitch 1 on every call, ignoring pos and
        // blockIn.
        m_5496_(SoundEvents.f_12010_, 1.0F, 1.0F);
    }

    @Override
    protected void m_8097_() {

        super.m_8097_();

    }


    @Override
    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
        // Returned for every pose and size, far below ThemAggro's 2.55F.
        return 0.55F;
    }

    @Override
    public void m_8107_() {
        // Same +0.2 or -0.2 through m_82400_ as ThemAggro, chosen by m_5830_.
        if (m_5830_()) {
            m_20011_(m_142242_().m_82400_(0.2D));
        } else {
            m_20011_(m_142242_().m_82400_(-0.2D));
        }
        // Ticks 0, 50 and 100 turn sprinting on and 25 and 75 turn it off, so it lasts 25 ticks
        // in every 50.
        if (f_19797_ % 50 == 0) m_6858_(true);
        else if (f_19797_ % 25 == 0) m_6858_(false);
        if (m_20142_()) {
        }
        // Cleared before the parent runs, as in ThemAggro.
        this.f_20899_ = false;
        super.m_8107_();
    }
    public boolean m_6060_() {
        return false;
    }

    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    protected int m_5639_(float distance, float damageMultiplier) {
        // Subtracts 15 from the parent's result, as ThemAggro does.
        return super.m_5639_(distance, damageMultiplier) - 15;
    }

    /**
     * Always false, so the parent's check for this state never holds here.
     */
    public boolean m_20077_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    protected boolean m_7341_(Entity entityIn) {
        return false;
    }

    public boolean m_6072_() {
        return false;
    }


    protected SoundEvent m_7515_() {
        // THEM_SCREAM, where ThemAggro returns THEM_CHASE_LOOP.
        return ModSounds.THEM_SCREAM.get();
    }


    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.THEM_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.THEM_DEATH.get();
    }



}
