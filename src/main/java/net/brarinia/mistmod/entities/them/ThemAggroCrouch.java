/*
 * Sets up a GeckoLib-animated Monster. The constructor gives three BlockPathTypes values the
 * number 0. m_8099_ registers the goals and setAttributes supplies the base stats. m_8107_ runs a
 * fixed 50-tick on/off cycle for m_6858_ before handing over to the superclass. GeckoLib reaches
 * per-instance animation state through getFactory, and the single controller's predicate picks one
 * looping clip each time it is evaluated. The sound hooks return ModSounds entries, and many
 * boolean hooks are pinned to constants.
 */
package net.brarinia.mistmod.entities.them;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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

public class ThemAggroCrouch extends Monster implements IAnimatable {
    /**
     * Per-instance GeckoLib animation state; getFactory hands back this same object, so the
     * controller built in registerControllers stays tied to this entity.
     */
    private AnimationFactory factory = new AnimationFactory(this);




    public ThemAggroCrouch(@NotNull EntityType<ThemAggroCrouch> entityTypeIn, Level levelIn) {
        super(entityTypeIn, levelIn);
        this.m_21573_().m_7008_(true);
        // Each of these three calls gives one BlockPathTypes value the number 0; they are
        // independent of each other.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL,0);
        this.m_21441_(BlockPathTypes.WATER,0);
        this.m_21441_(BlockPathTypes.WATER_BORDER,0);


    }
    @Override
    protected float m_6108_() {
        return 1;
    }

    @Override
    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }

    @Override
    public boolean m_21531_() {
        return true;
    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Super's result is kept and returned unchanged; the m_213780_ call on the level does not
        // touch spawnDataIn.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

        worldIn.m_213780_();

        return spawnDataIn;
    }





    public float getStepHeight() {
        // Fixed at 4, where ThemSneakMode returns 1.
        return 4;
    }

    public boolean m_213824_() {
        return true;
    }

    public boolean canSprint() {
        return true;
    }
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        // Checked first, so while m_21525_() is true neither the Party name nor the default crouch
        // loop is chosen.
        if(m_21525_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.render", true));
            return PlayState.CONTINUE;
        }
        // Exact, case-sensitive match on the display text: a name such as "party" or "Party!"
        // falls through to the crouch loop.
        if(this.m_5446_().getString().equals("Party")){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.dance", true));
            return PlayState.CONTINUE;
        }


        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.crouch", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 5 is GeckoLib's transition length in ticks when the predicate switches clips;
        // ThemSneakMode uses 1.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    protected void m_8099_() {
        // Goals are ranked by the number passed to m_25352_; the player-targeting goal is the only
        // one placed on f_21346_, all others go on f_21345_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
       this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this,1,false){
            protected double m_6639_(@NotNull LivingEntity entity) {
                // Reach check squares this mob's m_20205_() but adds the target's unsquared:
                // values 2 and 1 give 2*2+1 = 5.
                return f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this,1.0D,0.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
    }
    public static AttributeSupplier setAttributes() {
        // Starts from Monster.m_33035_() and overrides five attributes, then builds the supplier
        // for whatever registers this entity type.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,360.0D)
                .m_22268_(Attributes.f_22279_,0.3f)
                .m_22268_(Attributes.f_22282_,5.0D)
                .m_22268_(Attributes.f_22281_,12.0D)
                .m_22268_(Attributes.f_22277_,128.)
                .m_22265_();
    }
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState blockIn) {

        // Plays SoundEvents.f_12010_ with both extra arguments at 1, whatever pos and blockIn are.
        this.m_5496_(SoundEvents.f_12010_,1,1);
    }
    @Override
    protected void m_8097_() {
        super.m_8097_();
    }
    protected float m_6431_(@NotNull Pose poseIn, @NotNull EntityDimensions sizeIn) {
        // Constant for every pose and size; ThemSneakMode returns 2.55F.
        return 1.55F;
    }
    @Override
    public boolean m_6060_() {
        return false;
    }
    @Override
    public boolean m_6040_() {

        return true;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    protected int m_5639_(float distance, float damageMultiplier) {
        // Subtracts 15 from the base result with no floor: a base of 20 gives 5, a base of 10
        // gives -5.
        return super.m_5639_(distance, damageMultiplier) - 15;
    }

    @Override
    public boolean m_20077_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected boolean m_7341_(Entity entityIn) {
        return false;
    }
    @Override
    public void m_8107_() {
        // Runs every tick before the sprint schedule: m_142242_() is passed through m_82400_ with
        // +0.2 when m_5830_() holds and -0.2 otherwise.
        if (this.m_5830_()) {
            this.m_20011_(this.m_142242_().m_82400_(0.2D));
        } else {
            this.m_20011_(this.m_142242_().m_82400_(-0.2D));
        }
        // Counts 0, 50 and 100 turn sprinting on, and counts like 25 and 75 turn it off, so it
        // lasts 25 ticks in every 50.
        if (this.f_19797_ % 50 == 0) {
            this.m_6858_(true);
        } else if (this.f_19797_ % 25 == 0) {
            this.m_6858_(false);
        }
        if (this.m_20142_()) {
        }
        // Cleared each tick before super.m_8107_(), so the superclass tick always sees f_20899_ as
        // false.
        this.f_20899_ = false;
        super.m_8107_();
    }
    @Override
    public boolean m_6072_() {
        return false;
    }
    protected SoundEvent m_7515_() {

        // Scream entry, where ThemSneakMode uses THEM_IDLE; the hurt and death entries are shared,
        // and the damage source is ignored.
        return ModSounds.THEM_SCREAM.get();
    }
    protected SoundEvent m_7975_(DamageSource pDamageSource) {

        return ModSounds.THEM_HURT.get();
    }
    protected SoundEvent m_5592_() {
        return ModSounds.THEM_DEATH.get();
    }
}
