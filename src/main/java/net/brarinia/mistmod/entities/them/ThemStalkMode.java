/*
 * Defines a hostile GeckoLib-animated mob that watches for players looking at it and reacts to
 * them. ThemLookForPlayerGoal picks the nearest player for whom isLookingAtMe holds and marks the
 * mob as stared at. After a countdown it hands that player to the inherited targeting logic. While
 * the current target is a player within range who keeps looking, ThemFreezeWhenLookedAt rolls a
 * random reaction each tick: it may play sounds, replace the mob with a Them or ThemSneakMode, or
 * set the static scared flag. Setting or clearing a target in m_6710_ flips the synced DATA_CREEPY
 * and DATA_STARED_AT flags and the speed modifier, and those flags drive the ambient sound choice
 * and the stare sound.
 */
package net.brarinia.mistmod.entities.them;

import java.util.EnumSet;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ThemStalkMode extends Monster implements NeutralMob, IAnimatable {

    private static final UUID SPEED_MODIFIER_ATTACKING_UUID = UUID.fromString("020E0DFB-87AE-4653-9556-831010E291A0");
    /**
     * Adds 0.15 to attribute f_22279_. Its base is 0.0 in setAttributes, so the value becomes 0.15
     * while a target is held and 0.0 otherwise.
     */
    private static final AttributeModifier SPEED_MODIFIER_ATTACKING = new AttributeModifier(SPEED_MODIFIER_ATTACKING_UUID, "Attacking speed boost", 0.15f, AttributeModifier.Operation.ADDITION);

    /**
     * Minimum gap in ticks between two sounds from playStareSound.
     */
    private static final int DELAY_BETWEEN_CREEPY_STARE_SOUND = 400;
    private static final int MIN_DEAGGRESSION_TIME = 600;
    /**
     * Synced flag set true whenever m_6710_ receives a non-null target. It selects the scream over
     * the idle sound and gates the stare sound in m_7350_.
     */
    private static final EntityDataAccessor<Boolean> DATA_CREEPY = SynchedEntityData.m_135353_(ThemStalkMode.class, EntityDataSerializers.f_135035_);
    /**
     * Synced flag set by ThemLookForPlayerGoal when a player first looks at this mob, and cleared
     * together with DATA_CREEPY when the target becomes null.
     */
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT = SynchedEntityData.m_135353_(ThemStalkMode.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(ThemStalkMode.class, EntityDataSerializers.f_135027_);
    /**
     * Starts at Integer.MIN_VALUE so the first playStareSound check passes: MIN_VALUE + 400 is
     * still far below any tick count and does not overflow.
     */
    public int lastStareSound = Integer.MIN_VALUE;
    private int targetChangeTime;
    /**
     * Static, so a single value is shared by every instance. Setting it in one freeze reaction
     * switches all stationary instances to the freeze animation.
     */
    public static boolean scared = false;


    /**
     * Range that m_6825_ samples from when it sets remainingPersistentAngerTime.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    public boolean squeezeCrawling;
    private boolean inTwoBlockSpace;
    private float twoBlockSpaceCooldown;
    private float twoBlockSpaceTimer;
    @Nullable
    private UUID persistentAngerTarget;

    /**
     * GeckoLib factory returned by getFactory, holding this instance's animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public ThemStalkMode(EntityType<? extends ThemStalkMode> entityType, Level level){
        super(entityType, level);
        this.twoBlockSpaceCooldown = 5.0F;
        this.m_21573_().m_7008_(true);
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

    // animation block

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Movement is checked first, so a moving instance plays the walk loop even when scared is
        // true. The freeze loop only shows while standing still.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.walk", true));
            return PlayState.CONTINUE;
        }
        if (scared) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.freeze", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public boolean m_20147_() {
        return true;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // The 5 is the number of ticks GeckoLib blends over when predicate switches to a different
        // animation.
        animationData.addAnimationController(new AnimationController(this, "controller",
                5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public boolean m_213824_() {
        return true;
    }

    public boolean canSprint() {
        return true;
    }

    public void setBeingStaredAt() {
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }


    protected void m_8099_() {
        // Lower numbers take precedence in each selector. FloatGoal and LookAtPlayerGoal share
        // priority 0 in f_21345_, and ThemFreezeWhenLookedAt at 1 claims MOVE and JUMP ahead of
        // the melee goal at 2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));

        this.f_21345_.m_25352_(1, new ThemFreezeWhenLookedAt(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false) {
            protected double m_6639_(LivingEntity enemy) {
                // Reach is the square of this mob's m_20205_ plus the enemy's m_20205_. For
                // example, widths of 1.0 and 0.6 give 1.0 + 0.6 = 1.6.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + enemy.m_20205_();
            }
        });

        this.f_21345_.m_25352_(0, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));

        this.f_21346_.m_25352_(1, new ThemLookForPlayerGoal(this, this::m_21674_));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    public static AttributeSupplier setAttributes(){
        // With f_22279_ at 0.0, SPEED_MODIFIER_ATTACKING is the only source of a non-zero value
        // for that attribute once a target is set.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 360.0D)
                .m_22268_(Attributes.f_22279_, 0.0f)
                .m_22268_(Attributes.f_22282_, 0.0f)
                .m_22268_(Attributes.f_22281_, 0.0f)
                .m_22268_(Attributes.f_22277_, 128.0D).m_22265_();
    }

    protected void m_7355_(BlockPos pos, BlockState state){}

    /**
     * Keeps the synced flags and the speed modifier in step with the target. A null target resets
     * targetChangeTime to 0, clears both flags and removes the modifier. A non-null target records
     * the current tick from f_19797_, sets DATA_CREEPY and adds the modifier.
     */
    public void m_6710_(@Nullable LivingEntity target) {
        AttributeInstance attributeinstance = this.m_21051_(Attributes.f_22279_);
        if (target == null) {
            this.targetChangeTime = 0;
            this.f_19804_.m_135381_(DATA_CREEPY, false);
            this.f_19804_.m_135381_(DATA_STARED_AT, false);
            attributeinstance.m_22130_(SPEED_MODIFIER_ATTACKING);
        } else {
            this.targetChangeTime = this.f_19797_;
            this.f_19804_.m_135381_(DATA_CREEPY, true);
            // The presence check keeps the modifier from being added a second time when a new
            // target replaces an earlier one.
            if (!attributeinstance.m_22109_(SPEED_MODIFIER_ATTACKING)) {
                attributeinstance.m_22118_(SPEED_MODIFIER_ATTACKING);
            }
        }
        super.m_6710_(target);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Both flags are registered here with false, and this must happen before m_6710_ or
        // setBeingStaredAt can write to them.
        this.f_19804_.m_135372_(DATA_CREEPY, false);
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
    }

    public void m_6825_() {
        // Draws a value from PERSISTENT_ANGER_TIME with this entity's random source and stores it
        // through m_7870_.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    public static boolean canSpawn(EntityType<ThemStalkMode> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Adds a height rule on top of m_219013_: any position whose m_123342_() is 0 or below is
        // rejected.
        return m_219013_(entityType, level, spawnType, pos, random) && pos.m_123342_() > 0;
    }

    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_6925_(@Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void playStareSound() {
        // If lastStareSound is 1000, the next sound may play at tick 1400 or later. The timestamp
        // also updates when m_20067_ suppresses the sound, so a silent call still restarts the
        // 400-tick wait.
        if (this.f_19797_ >= this.lastStareSound + DELAY_BETWEEN_CREEPY_STARE_SOUND) {
            this.lastStareSound = this.f_19797_;
            if (!this.m_20067_()) {
                this.m_9236_().m_7785_(this.m_20185_(), this.m_20188_(), this.m_20189_(), ModSounds.THEM_SPOTTED.get(), this.m_5720_(), 2.5F, 1.0F, false);
            }
        }
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
        // Plays the stare sound only when the changed accessor is DATA_CREEPY, DATA_STARED_AT is
        // already true and f_46443_ is set. The super call then handles the change as usual.
        if (DATA_CREEPY.equals(accessor) && this.hasBeenStaredAt() && this.m_9236_().f_46443_) {
            this.playStareSound();
        }

        super.m_7350_(accessor);
    }

    /**
     * Compares the player's normalized view vector with the unit vector from the player's eye to
     * this mob's eye. Only when the dot product passes the threshold is player.m_142582_(this)
     * consulted. Every call also plays THEM_SPOTTED at this mob's position, whatever the result.
     */
    boolean isLookingAtMe(Player player) {
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();
        Vec3 toEye = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_());
        double distance = toEye.m_82553_();
        // The length is taken before normalizing, so distance stays in blocks for the threshold
        // below.
        toEye = toEye.m_82541_();
        double dot = viewVector.m_82526_(toEye);
        this.m_9236_().m_7785_(this.m_20185_(), this.m_20188_(), this.m_20189_(), ModSounds.THEM_SPOTTED.get(), this.m_5720_(), 2.5F, 1.0F, false);
        // The threshold 1 - 0.025/distance tightens with distance: at 5 blocks the dot must exceed
        // 0.995, and at 25 blocks it must exceed 0.999.
        return dot > 1.0D - 0.025D / distance ? player.m_142582_(this) : false;
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Returns a fixed 2.55 whatever pose or dimensions are passed.
        return 2.55F;
    }

    public void m_8107_() {
        if (this.m_9236_().f_46443_) {
            // Runs only when f_46443_ is set. The box from m_142242_ is grown by 0.2 when m_5830_
            // is true and shrunk by 0.2 otherwise, then stored with m_20011_.
            if (this.m_5830_()) {
                this.m_20011_(this.m_142242_().m_82400_(0.2));
            } else {
                this.m_20011_(this.m_142242_().m_82400_(-0.2));
            }

            // Sprinting turns on at values divisible by 50 and off at 25, 75 and 125, so it lasts
            // 25 ticks in every 50.
            if (this.f_19797_ % 50 == 0) {
                this.m_6858_(true);
            } else if (this.f_19797_ % 25 == 0) {
                this.m_6858_(false);
            }

            if (this.m_20142_()) {
            }
        }
        this.f_20899_ = false;
        if (!this.m_9236_().f_46443_) {
            // The cast relies on the level being a ServerLevel whenever f_46443_ is false.
            m_21666_((ServerLevel)this.m_9236_(), true);
        }
        super.m_8107_();
    }

    public boolean m_6060_() {
        return false;
    }

    public boolean m_6040_() {
        return true;
    }

    public boolean m_6063_() {
        return false;
    }

    protected int m_5639_(float fallDistance, float damageMultiplier) {
        // Subtracts 15 from the inherited result: a base of 20 gives 5, and a base below 15 gives
        // a negative number.
        return super.m_5639_(fallDistance, damageMultiplier) - 15;
    }

    public boolean m_20077_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    protected boolean m_7341_(Entity entity) {
        return false;
    }

    public boolean m_6072_() {
        return false;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // Chooses by DATA_CREEPY, so the scream plays while a target is held and the idle sound
        // plays otherwise.
        return this.isCreepy() ? ModSounds.THEM_SCREAM.get() : ModSounds.THEM_IDLE.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.THEM_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.THEM_DEATH.get();
    }

    public boolean isCreepy() {
        return this.f_19804_.m_135370_(DATA_CREEPY);
    }

    public boolean hasBeenStaredAt() {
        return this.f_19804_.m_135370_(DATA_STARED_AT);
    }

    /**
     * Goal that runs while the current target is a player who passes the distance check and
     * isLookingAtMe. It claims JUMP and MOVE, so lower-priority goals using those flags, such as
     * the melee attack at 2, are blocked while it runs.
     */
    class ThemFreezeWhenLookedAt extends Goal {
        private final ThemStalkMode them;
        @Nullable
        private LivingEntity target;

        public ThemFreezeWhenLookedAt(ThemStalkMode them) {
            this.them = them;
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
        }

        protected void updateControlFlags() {
        }

        public boolean m_8036_() {
            this.target = this.them.m_5448_();
            if (!(this.target instanceof Player)) {
                return false;
            } else {
                double distanceSqr = this.target.m_20280_(this.them);
                // Players farther than 256 by m_20280_ are rejected before the look test, which
                // avoids both that computation and the sound isLookingAtMe plays.
                return distanceSqr > 256.0 ? false : this.them.isLookingAtMe((Player)this.target);
            }
        }

        public void m_8056_() {
        }

        // Picks a random reaction each tick while being looked at
        public void m_8037_() {
            // nextInt(9) yields 0 to 8. Cases 0 to 6 each act, while 7 and 8 fall to default, so 2
            // of the 9 outcomes do nothing. Every acting case except 1 ends by calling m_146870_
            // on this mob.
            Random random = new Random();
            int num = random.nextInt(9);
            switch (num) {
                case 0:
                    this.them.m_5496_(ModSounds.THEM_SPOTTED.get(), 5.0F, this.them.m_6100_());
                    this.them.m_146870_();
                    break;
                case 1:
                    this.them.m_5496_(ModSounds.THEM_FREEZE.get(), 5.0F, this.them.m_6100_());
                    // Case 1 sets the shared static flag, which changes the idle animation of all
                    // instances, and leaves this mob in place so the goal can roll again next
                    // tick.
                    scared = true;
                    break;
                case 2:
                    double posX2 = this.them.m_20185_();
                    double posY2 = this.them.m_20186_();
                    double posZ2 = this.them.m_20189_();
                    // Cases 2 and 3 create a new entity at this mob's exact coordinates and add it
                    // with m_7967_ before calling m_146870_ on this one, so the replacement
                    // appears where this mob stood.
                    Them them = new Them(ModEntities.THEM.get(), this.them.m_9236_());
                    them.m_20343_(posX2, posY2, posZ2);
                    this.them.m_9236_().m_7967_(them);
                    this.them.m_146870_();
                    break;
                case 3:
                    double posX = this.them.m_20185_();
                    double posY = this.them.m_20186_();
                    double posZ = this.them.m_20189_();
                    ThemSneakMode themBoo = new ThemSneakMode(ModEntities.THEMSNEAKMODE.get(), this.them.m_9236_());
                    themBoo.m_20343_(posX, posY, posZ);
                    this.them.m_9236_().m_7967_(themBoo);
                    this.them.m_146870_();
                    break;
                case 4:
                    this.them.m_5496_(SoundEvents.f_11689_, 5.0F, this.them.m_6100_());
                    this.them.m_146870_();
                    break;
                case 5:
                    this.them.m_5496_(SoundEvents.f_11860_, 5.0F, this.them.m_6100_());
                    this.them.m_146870_();
                    break;
                case 6:
                    this.them.m_5496_(ModSounds.THEM_SPOTTED.get(), 5.0F, this.them.m_6100_());
                    this.them.m_5496_(ModSounds.THEM_FREEZE.get(), 5.0F, this.them.m_6100_());
                    this.them.m_146870_();
                    break;
                default:
                    // Do nothing
            }
        }

    }

    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }

    @Override
    public boolean m_21531_() {
        return true;
    }

    /**
     * Returns 1.0 when m_21224_ is true and the inherited value otherwise. The freeze goal passes
     * this value as the last argument to m_5496_.
     */
    public float m_6100_() {
        return this.m_21224_() ? 1.0F : super.m_6100_();
    }

    /**
     * Target goal that first holds a pending player found by startAggroTargetConditions and counts
     * aggroTime down while they keep looking. It then moves that player into f_26050_ and runs the
     * inherited start logic. After that, the inherited continuation and tick take over.
     */
    class ThemLookForPlayerGoal extends NearestAttackableTargetGoal<Player> {
        private final ThemStalkMode them;
        @Nullable
        private Player pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        /**
         * Built with m_148355_ and no look predicate, so once promoted a target can be kept
         * without being looked at.
         */
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();

        public ThemLookForPlayerGoal(ThemStalkMode them, @Nullable Predicate<LivingEntity> targetPredicate) {
            super(them, Player.class, 10, false, false, targetPredicate);
            this.them = them;
            // Range comes from m_7623_, and the predicate lets a player through only when
            // isLookingAtMe holds for them.
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_((player) -> {
                return them.isLookingAtMe((Player)player);
            });
        }

        public boolean m_8036_() {
            // Returns true only when some player in range is looking at this mob at this moment.
            this.pendingTarget = this.them.m_9236_().m_45946_(this.startAggroTargetConditions, this.them);
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            // Also sets DATA_STARED_AT, which arms the stare sound in m_7350_ for the next change
            // of DATA_CREEPY.
            this.aggroTime = this.m_183277_(5);
            this.them.setBeingStaredAt();
        }

        public void m_8041_() {
            // Clearing pendingTarget before the super call means a later m_8036_ starts from a
            // fresh search.
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            if (this.pendingTarget != null) {
                // While a player is pending, looking away ends the goal. Otherwise this mob turns
                // toward them through m_21391_, with 10.0 for both limits.
                if (!this.them.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.them.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else
                return this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.them, this.f_26050_) || super.m_8045_();
        }

        public void m_8037_() {
            // When this mob holds no target, m_26070_(null) is passed to the inherited goal on
            // every tick.
            if (this.them.m_5448_() == null) {
                super.m_26070_(null);
            }

            if (this.pendingTarget != null) {
                // If m_183277_(5) gave 5, the fifth call that still finds pendingTarget set
                // reaches 0 and promotes it. Each earlier call only decrements, and m_8045_ ends
                // the goal first if the player looks away.
                --this.aggroTime;
                if (this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    // Calls the inherited start rather than this class's m_8056_, so aggroTime and
                    // DATA_STARED_AT are not touched again.
                    super.m_8056_();
                }

            } else {
                if (this.f_26050_ != null && !this.them.m_20159_()) {
                    if (this.them.isLookingAtMe((Player)this.f_26050_)) {
                        if (this.f_26050_.m_20280_(this.them) < 16.0D) {

                        }

                        this.teleportTime = 0;
                    } else if (this.f_26050_.m_20280_(this.them) > 256.0D && this.teleportTime++ >= this.m_183277_(30)) {
                        this.teleportTime = 0;
                    }
                }

                super.m_8037_();
            }

        }
    }
}
