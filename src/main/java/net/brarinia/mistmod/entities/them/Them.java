/*
 * Implements a spider-based creature, animated through GeckoLib, that watches players and is
 * swapped for an aggressive ThemAggro once a nearby player targets and looks at it. Two inner
 * goals share isLookingAtMe as their view test. ThemLookForPlayerGoal holds a gazing player as
 * pending, raises the stared-at flag, and after a countdown makes that player its target.
 * ThemFreezeWhenLookedAt then fires for a targeted player within 16 blocks who is looking, spawns
 * ThemAggro at this position and removes this entity. Setting or clearing a target toggles the
 * synced DATA_CREEPY flag, which drives the ambient scream and, where the level's f_46443_ is set,
 * the rate-limited stare sound.
 */
package net.brarinia.mistmod.entities.them;

import java.util.EnumSet;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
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

public class Them extends Spider implements NeutralMob, IAnimatable {
    private static final UUID SPEED_MODIFIER_ATTACKING_UUID = UUID.fromString("020E0DFB-87AE-4653-9556-831010E291A0");
    /**
     * A flat +0.15 is added in m_6710_ when a target is set and removed when it is cleared; the
     * fixed UUID lets the same modifier be looked up and removed later.
     */
    private static final AttributeModifier SPEED_MODIFIER_ATTACKING = new AttributeModifier(SPEED_MODIFIER_ATTACKING_UUID, "Attacking speed boost", 0.15F, AttributeModifier.Operation.ADDITION);

    /**
     * Minimum gap, counted in f_19797_, between two stare sounds in playStareSound.
     */
    private static final int DELAY_BETWEEN_CREEPY_STARE_SOUND = 400;
    private static final int MIN_DEAGGRESSION_TIME = 600;
    /**
     * DATA_CREEPY is true while a target is set, and DATA_STARED_AT is raised by
     * ThemLookForPlayerGoal and cleared with the target. Both get their default of false in
     * m_8097_.
     */
    private static final EntityDataAccessor<Boolean> DATA_CREEPY = SynchedEntityData.m_135353_(Them.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT = SynchedEntityData.m_135353_(Them.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(Them.class, EntityDataSerializers.f_135027_);
    /**
     * Starts at Integer.MIN_VALUE so the first playStareSound check passes: MIN_VALUE + 400 is
     * still far below any non-negative counter and does not overflow.
     */
    public int lastStareSound = Integer.MIN_VALUE;
    private int targetChangeTime;
    /**
     * Range 20 to 39 handed to TimeUtil; m_6825_ samples it with this entity's random source into
     * remainingPersistentAngerTime.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    public boolean squeezeCrawling;
    private boolean inTwoBlockSpace;
    private float twoBlockSpaceCooldown;
    private float twoBlockSpaceTimer;
    @Nullable
    private UUID persistentAngerTarget;

    public float getStepHeight() {
        return 4.0F;
    }
    public Them(EntityType<? extends Them> entityType, Level level) {
        super(entityType, level);
        this.twoBlockSpaceCooldown = 5.0F;
        this.m_21573_().m_7008_(true);
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }


    /**
     * Holds this instance's GeckoLib animation state and is returned by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Picks one looping animation per call, in priority order. It plays walk if moving, render if
     * m_21525_() is true, and dance if the m_5446_ name equals the literal text "Party"; otherwise
     * idle. For example, a still entity named "Party" with m_21525_() false dances. Every branch
     * returns CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.walk", true));
            return PlayState.CONTINUE;
        }
        if (m_21525_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.render", true));
            return PlayState.CONTINUE;
        }
        if (Component.m_130674_("Party").getString().equals(m_5446_().getString())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.dance", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Runs the parent spawn setup first and returns its group data unchanged. It then plays
     * THEM_SPAWN at this entity's position, with 2.5 and 1.0 as the two floats.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20188_(), this.m_20189_(), ModSounds.THEM_SPAWN.get(), this.m_5720_(), 2.5F, 1.0F);
        RandomSource randomsource = worldIn.m_213780_();
        if (randomsource.m_188503_(100) == 0) {

        }
        return spawnDataIn;
    }

    /**
     * A single controller named "controller", with a transition length of 5 ticks, feeds every
     * animation choice through predicate.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller",
                5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    public boolean m_213824_() {
        return true;
    }

    public boolean canSprint() {
        return true;
    }

    /**
     * Only raises the flag; m_6710_ is what clears it, when the target becomes null.
     */
    public void setBeingStaredAt() {
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }

    /**
     * Goals are added with priority numbers, and lower numbers win when goals compete for the same
     * flags. FloatGoal and LookAtPlayerGoal use 0, the freeze check 1 and melee 2.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21345_.m_25352_(1, new ThemFreezeWhenLookedAt(this));
        // The reach override returns this mob's m_20205_ squared plus the target's m_20205_; with
        // both at 0.6 that is 0.36 + 0.6 = 0.96.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false) {
            protected double m_6639_(LivingEntity attackTarget) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + attackTarget.m_20205_();
            }
        });
        this.f_21345_.m_25352_(0, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
        this.f_21346_.m_25352_(1, new ThemLookForPlayerGoal(this, this::m_21674_));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, false));
    }

    /**
     * Builds on Monster's defaults with 360.0 for f_22276_, 128.0 for f_22277_ and 0.0 for the
     * other three. With f_22279_ at 0.0, a targeting entity reaches 0.0 + 0.15 = 0.15 from
     * SPEED_MODIFIER_ATTACKING, unless other modifiers apply.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 360.0).m_22268_(Attributes.f_22279_, 0.0).m_22268_(Attributes.f_22282_, 0.0).m_22268_(Attributes.f_22281_, 0.0).m_22268_(Attributes.f_22277_, 128.0).m_22265_();
    }

    /**
     * Ignores the position and block state, so every step plays the same sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12010_, 1.0F, 1.0F);
    }

    /**
     * Keeps both flags and the speed modifier in step with the target. A null target clears both
     * flags, zeroes targetChangeTime and removes the modifier. A non-null target records f_19797_,
     * sets DATA_CREEPY, and adds the modifier only when it is absent, so it is never applied
     * twice. The parent setter runs last.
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
            if (!attributeinstance.m_22109_(SPEED_MODIFIER_ATTACKING)) {
                attributeinstance.m_22118_(SPEED_MODIFIER_ATTACKING);
            }
        }

        super.m_6710_(target);
    }

    /**
     * Defines the two flags read by isCreepy and hasBeenStaredAt, both starting false.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_CREEPY, false);
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
    }

    /**
     * Draws a fresh duration from PERSISTENT_ANGER_TIME and stores it through m_7870_.
     */
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(f_19796_));
    }

    /**
     * Adds a height rule to the m_219013_ check: the position's m_123342_ must be above 0, so 0
     * and negative values are rejected.
     */
    public static boolean canSpawn(EntityType<Them> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_219013_(entityType, level, spawnType, pos, random) && pos.m_123342_() > 0;
    }

    /**
     * The NeutralMob anger timer and anger target live only in these two fields; the target UUID
     * may be null.
     */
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

    /**
     * Allows at most one attempt per 400 of f_19797_. With lastStareSound at 100, calls before 500
     * do nothing. The timestamp is updated even when m_20067_() suppresses the sound, so a
     * silenced entity still uses up its window.
     */
    public void playStareSound() {
        if (this.f_19797_ >= this.lastStareSound + DELAY_BETWEEN_CREEPY_STARE_SOUND) {
            this.lastStareSound = this.f_19797_;
            if (!this.m_20067_()) {
                this.m_9236_().m_7785_(this.m_20185_(), this.m_20188_(), this.m_20189_(), ModSounds.THEM_SPOTTED.get(), this.m_5720_(), 2.5F, 1.0F, false);
            }
        }
    }

    /**
     * Runs for each synced data change. When DATA_CREEPY changes on a level with f_46443_ set and
     * the stare flag is already raised, it plays the stare sound; every accessor is then passed to
     * super.
     */
    public void m_7350_(EntityDataAccessor<?> accessor) {
        if (DATA_CREEPY.equals(accessor) && this.hasBeenStaredAt() && this.m_9236_().f_46443_) {
            this.playStareSound();
        }

        super.m_7350_(accessor);
    }
    /**
     * Normalizes the player's m_20252_ vector and the offset from the player to this entity, both
     * built from m_20185_, m_20188_ and m_20189_. Their dot product is the test value.
     */
    boolean isLookingAtMe(Player player) {
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();
        Vec3 toEye = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_());
        double distance = toEye.m_82553_();
        toEye = toEye.m_82541_();
        double dot = viewVector.m_82526_(toEye);
        this.m_9236_().m_7785_(this.m_20185_(), this.m_20188_(), this.m_20189_(), ModSounds.THEM_SPOTTED.get(), this.m_5720_(), 2.5F, 1.0F, false);

        // The required dot product, 1 - 0.025/distance, tightens with range: 0.995 at 5 blocks and
        // 0.9995 at 50. m_142582_ is consulted only when the angle test passes.
        return dot > 1.0 - 0.025 / distance ? player.m_142582_(this) : false;
    }

    /**
     * Ignores both arguments and uses 2.55 for every pose and size.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 2.55F;
    }

    /**
     * Where f_46443_ is set, the box is set from m_142242_() with m_82400_(0.2) when m_5830_()
     * holds, and with m_82400_(-0.2) otherwise.
     */
    public void m_8107_() {
        if (this.m_9236_().f_46443_) {
            if (this.m_5830_()) {
                this.m_20011_(this.m_142242_().m_82400_(0.2));
            } else {
                this.m_20011_(this.m_142242_().m_82400_(-0.2));
            }

            // Alternates on a 50-tick cycle: true at counts divisible by 50, and false at those
            // divisible by 25 but not 50, such as 25 and 75.
            if (this.f_19797_ % 50 == 0) {
                this.m_6858_(true);
            } else if (this.f_19797_ % 25 == 0) {
                this.m_6858_(false);
            }

            if (this.m_20142_()) {

            }
        }

        // f_20899_ is cleared on both sides; only where f_46443_ is false is m_21666_ called with
        // the server level, before the parent step.
        this.f_20899_ = false;
        if (!this.m_9236_().f_46443_) {
            this.m_21666_((ServerLevel)this.m_9236_(), true);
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

    /**
     * Subtracts 15 from the parent's result, so 20 becomes 5 and any result below 15 turns
     * negative.
     */
    protected int m_5639_(float fallDistance, float damageMultiplier) {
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

    /**
     * Follows DATA_CREEPY: scream while a target is set, idle otherwise.
     */
    protected SoundEvent m_7515_() {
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

    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }

    public boolean m_21531_() {
        return true;
    }

    /**
     * Claims the JUMP and MOVE flags, so while it runs, lower-priority goals needing those flags
     * are held off.
     */
    class ThemFreezeWhenLookedAt extends Goal {
        private final Them them;
        @Nullable
        private LivingEntity target;

        public ThemFreezeWhenLookedAt(Them _them) {
            this.them = _them;
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
        }

        protected void updateControlFlags() {
        }

        /**
         * Caches the current target on each check. It starts only for a Player within 16 blocks
         * (squared distance 256 or less) who passes isLookingAtMe; a player 20 blocks away gives
         * 400 and is ignored. The cached target is what m_8037_ later reads.
         */
        public boolean m_8036_() {
            this.target = this.them.m_5448_();
            if (!(this.target instanceof Player)) {
                return false;
            } else {
                double distanceSqr = this.target.m_20280_(this.them);
                if (distanceSqr > 256.0) {
                    return false;
                } else {
                    return this.them.isLookingAtMe((Player)this.target);
                }
            }
        }

        public void m_8056_() {
        }

        // Replaces this entity with an aggressive one at the same position.
        public void m_8037_() {
            // target is non-null here because m_8036_ only returns true for a Player.
            this.them.m_21563_().m_24946_(this.target.m_20185_(), this.target.m_20188_(), this.target.m_20189_());
            double spawnx = them.m_20185_();
            double spawny = them.m_20186_();
            double spawnz = them.m_20189_();
            them.m_9236_().m_6263_(null, them.m_20185_(), them.m_20188_(), them.m_20189_(), ModSounds.THEM_SPOTTED.get(), them.m_5720_(), 2.5F, 1.0F);
            ThemAggro themAggro = new ThemAggro(ModEntities.THEMAGGRO.get(), them.m_9236_());
            themAggro.m_20343_(spawnx, spawny, spawnz);
            // The replacement is added before m_146870_ is called on this entity. Only the
            // position is copied to it; health, target and anger are not passed on.
            them.m_9236_().m_7967_(themAggro);
            them.m_146870_();
        }
    }

    /**
     * Targets in two phases. m_8036_ finds a player who is gazing at this entity and holds them in
     * pendingTarget. After a countdown of continued gazing, m_8037_ moves them into f_26050_ and
     * runs the parent start. From then on, continuing depends on continueAggroTargetConditions or
     * the parent's check.
     */
    class ThemLookForPlayerGoal extends NearestAttackableTargetGoal<Player> {
        private final Them them;
        @Nullable
        private Player pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions;

        public ThemLookForPlayerGoal(Them _them, @Nullable Predicate<LivingEntity> pPredicate) {
            // Passes a random interval of 10 and false for both the visibility and reach
            // requirements.
            super(_them, Player.class, 10, false, false, pPredicate);
            this.continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();
            this.them = _them;
            // Start conditions use this goal's m_7623_ range and also require isLookingAtMe, so
            // only a player gazing at this entity can become pending.
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_());
            this.startAggroTargetConditions.m_26888_((player) -> {
                return _them.isLookingAtMe((Player)player);
            });
        }

        public boolean m_8036_() {
            // A null result means no player met the start conditions, so the goal does not start.
            this.pendingTarget = this.them.m_9236_().m_45946_(this.startAggroTargetConditions, this.them);
            return this.pendingTarget != null;
        }

        /**
         * Sets the countdown that m_8037_ decrements, and raises DATA_STARED_AT so the stare sound
         * in m_7350_ can fire once DATA_CREEPY changes.
         */
        public void m_8056_() {
            this.aggroTime = this.m_183277_(5);
            this.them.setBeingStaredAt();
        }

        /**
         * Dropping the pending player keeps a later start from promoting someone who was only
         * noticed before the goal stopped.
         */
        public void m_8041_() {
            this.pendingTarget = null;
            super.m_8041_();
        }

        /**
         * While a player is pending, the goal runs only as long as they keep looking, calling
         * m_21391_ toward them with 10.0 and 10.0 on each pass. Once promoted, it continues if
         * continueAggroTargetConditions accept f_26050_, and otherwise defers to the parent.
         */
        public boolean m_8045_() {
            if (this.pendingTarget != null) {
                if (!this.them.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.them.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                return this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.them, this.f_26050_) ? true : super.m_8045_();
            }
        }

        public void m_8037_() {
            // When the entity has no target, m_26070_(null) is passed so this goal does not keep a
            // player the entity no longer targets.
            if (this.them.m_5448_() == null) {
                super.m_26070_(null);
            }

            if (this.pendingTarget != null) {
                --this.aggroTime;
                // If the countdown starts at 5, the fifth tick brings it to 0, moves the pending
                // player into f_26050_ and clears pendingTarget before the parent start runs.
                if (this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    super.m_8056_();
                }
            } else {
                if (this.f_26050_ != null && !this.them.m_20159_()) {
                    if (this.them.isLookingAtMe((Player)this.f_26050_)) {
                        if (this.f_26050_.m_20280_(this.them) < 16.0) {
                        }

                        this.teleportTime = 0;
                    } else if (this.f_26050_.m_20280_(this.them) > 256.0 && this.teleportTime++ >= this.m_183277_(30)) {
                        this.teleportTime = 0;
                    }
                }

                // The parent tick runs only after promotion, never while a player is still
                // pending.
                super.m_8037_();
            }

        }
    }
    /**
     * Supplies a WallClimberNavigation whose path finder uses a fresh WalkNodeEvaluator with
     * m_77351_(true). That evaluator is stored in f_26508_ before the PathFinder is built, so both
     * share it. Moves between nodes are costed by m_230613_.
     */
    protected PathNavigation m_6037_(Level level) {
        return new WallClimberNavigation(this, level) {
            protected PathFinder m_5532_(int maxVisitedNodes) {
                this.f_26508_ = new WalkNodeEvaluator();
                this.f_26508_.m_77351_(true);
                return new PathFinder(this.f_26508_, maxVisitedNodes) {
                    protected float m_214208_(Node node, Node otherNode) {
                        return node.m_230613_(otherNode);
                    }
                };
            }
        };
    }
}
