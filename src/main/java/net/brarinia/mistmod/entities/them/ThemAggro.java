/*
 * Defines a hostile mob built on Spider whose model GeckoLib animates through a single controller,
 * with predicate choosing one looping clip from the entity's state on each update. Movement is set
 * up in three places that work together: the constructor gives rails and water a path cost of
 * 0.0F, m_8099_ registers a goal set that targets players and closes in with a melee goal, and
 * m_6037_ supplies a wall-climbing navigation with its own path finder. Each call to m_6075_ may
 * flip m_6858_ at random and then passes the current target to f_21365_. Most other methods return
 * fixed values, and the sound methods read from ModSounds.
 */
package net.brarinia.mistmod.entities.them;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;
import net.brarinia.mistmod.entities.util.MiscUtils;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ThemAggro extends Spider implements IAnimatable {


    /**
     * getFactory returns this same instance on every call, so GeckoLib works from one factory per
     * entity.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public ThemAggro(@NotNull EntityType<ThemAggro> type, Level world) {
        super(type,world);
        this.m_21573_().m_7008_(true);
        // Passes 0.0F for UNPASSABLE_RAIL, WATER and WATER_BORDER; ThemAggroCrawl makes the same
        // three calls.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

     @Override
     @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // The parent's result is what gets returned.
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        RandomSource randomsource = worldIn.m_213780_();
        if (randomsource.m_188503_(100) == 0) {
        }
        return spawnDataIn;
    }


    @Override
    public float getStepHeight() {
        // A fixed step height of one block, against 4.0F in ThemAggroCrawl.
        return 1.0F;
    }


    @Override
    public boolean m_213824_() {
        return true;
    }

    /**
     * Checks states in a fixed order and plays the first match on loop: moving, m_20142_,
     * m_33816_, m_21525_, a m_5446_ string equal to "Party", then idle or swim. Because moving is
     * tested first, a moving entity always gets walk_mad, even while sprinting or climbing. Every
     * branch returns CONTINUE, so the controller keeps playing.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.walk_mad", true));
            return PlayState.CONTINUE;
        }

        if (m_20142_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.sprint", true));
            return PlayState.CONTINUE;
        }
        if (m_33816_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.climb", true));
            return PlayState.CONTINUE;
        }
        if (m_21525_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.render", true));
            return PlayState.CONTINUE;
        }

        if ("Party".equals(this.m_5446_().getString())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.dance", true));
            return PlayState.CONTINUE;
        }


        // m_20077_ is overridden below to return false, so only m_20069_ can select the swim clip.
        if (!this.m_20069_() && !this.m_20077_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.idle", true));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.swim", true));
            return PlayState.CONTINUE;
        }

    }


    /**
     * Calls MiscUtils.disableShield with 300 on the entity, and only then sets its f_19864_ flag
     * to true.
     */
    protected void m_6731_(LivingEntity livingEntity) {
        if (livingEntity instanceof LivingEntity) {
            MiscUtils.disableShield(livingEntity, 300);
        }
        livingEntity.f_19864_ = true;
    }


    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_142079_() {
        return false;
    }

    @Override
    public boolean m_146890_() {
        return false;
    }

    @Override
    public float m_146889_() {
        return 0.0F;
    }

    @Override
    public boolean m_6051_() {
        return false;
    }

    @Override
    public boolean m_142066_() {
        return false;
    }


    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 1 makes clip changes near-instant; ThemAggroCrawl uses 5 for
        // softer blends.
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }


    public boolean m_5843_() {
        return true;
    }


    /**
     * Lower numbers win in a goal selector, so the order of these calls does not matter; each goal
     * carries its own number. The targeting goal is at 1 on f_21346_, while f_21345_ holds float
     * 0, melee 2, look at player 3, powder snow 5, stroll 7 and look around 8.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false) {
            protected double m_6639_(LivingEntity attackTarget) {
                // The attacker's m_20205_ is squared but the target's is added as is: values of
                // 1.0 and 0.6 give 1.0 × 1.0 + 0.6 = 1.6.
                return (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + attackTarget.m_20205_());
            }
        });
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
    }



    public static AttributeSupplier setAttributes() {
        // Starts from Monster.m_33035_ and sets four values: f_22276_ to 360, f_22279_ to about
        // 0.45 (the float 0.45F widened to double), f_22281_ to 12 and f_22277_ to 128.
        // ThemAggroCrawl uses 0.25 for f_22279_ and also sets f_22282_.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 360.0D).m_22268_(Attributes.f_22279_, 0.44999998807907104D).m_22268_(Attributes.f_22281_, 12.0D).m_22268_(Attributes.f_22277_, 128.0D).m_22265_();

    }



    /**
     * Empty body, so nothing happens here; ThemAggroCrawl plays a sound in its version.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {

    }

    @Override
    protected void m_8097_() {

        super.m_8097_();

    }




    @Override
    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
        // The same value is returned whatever pose and size are passed in.
        return 2.55F;
    }

    @Override
    protected float m_6108_() {
        return 1.235F;
    }
    @Override
    public void m_8107_() {
        // The argument to m_82400_ is +0.2 when m_5830_ is true and -0.2 otherwise, and the result
        // goes to m_20011_ before the parent runs.
        if (m_5830_()) {
            m_20011_(m_142242_().m_82400_(0.2D));
        } else {
            m_20011_(m_142242_().m_82400_(-0.2D));
        }

        // Cleared before the parent call, so the parent sees it false on every call.
        this.f_20899_ = false;
        super.m_8107_();
    }


    @Override
    public void m_6075_() {
        RandomSource randomsource = m_217043_();
        // Two draws are made on each call: a 1 in 300 chance of m_6858_(true), then a 1 in 200
        // chance of m_6858_(false). If both hit on one call, false wins because it runs second.
        if (randomsource.m_188503_(300) == 0) m_6858_(true);
        if (randomsource.m_188503_(200) == 0) m_6858_(false);
        super.m_6075_();
        // The target is read after the parent runs, so a target set during that call is already
        // used here.
        Player target = (Player) m_5448_();

        if (target != null) {

            this.f_21365_.m_148051_(target);
        }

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
        // Subtracts 15 from the parent's result: a parent value of 20 becomes 5, and any parent
        // value below 15 gives a negative number.
        return super.m_5639_(distance, damageMultiplier) - 15;
    }


    @Override
    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }


    public boolean m_21531_() {
        return true;
    }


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
        // THEM_CHASE_LOOP here, where ThemAggroCrawl returns THEM_SCREAM.
        return ModSounds.THEM_CHASE_LOOP.get();
    }

    @Override
    protected float m_6121_() {
        return 1000.0F;
    }

    public int m_8100_() {
        return 155;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.THEM_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.THEM_DEATH.get();
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Replaces the navigation's path finder: a new WalkNodeEvaluator given m_77351_(true) is
        // stored in f_26508_, so the navigation and the returned PathFinder share that one
        // evaluator.
        return new WallClimberNavigation(this, level) {
            @Override
            protected PathFinder m_5532_(int maxVisitedNodes) {
                this.f_26508_ = new WalkNodeEvaluator();
                this.f_26508_.m_77351_(true);
                return new PathFinder(this.f_26508_, maxVisitedNodes) {
                    @Override
                    protected float m_214208_(Node node, Node otherNode) {
                        // Distance between nodes comes straight from node.m_230613_(otherNode).
                        return node.m_230613_(otherNode);
                    }
                };
            }
        };
    }



}
