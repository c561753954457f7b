/*
 * Runs a GeckoLib-animated Monster that wanders and watches players until m_5448_() yields a
 * target, then replaces itself with a ThemAggro at its own position. m_6075_ drives this every
 * tick: it randomly calls m_6858_ with true or false and runs the superclass tick. Once a target
 * exists, it adds the replacement to the level and calls m_146870_ on itself. The animation
 * predicate picks one looping clip in a fixed precedence. m_8099_ registers the same goals as
 * ThemAggroCrouch, setAttributes supplies this type's own base stats, and many hooks return
 * constants.
 */
package net.brarinia.mistmod.entities.them;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.brarinia.mistmod.entities.ModEntities;
import net.brarinia.mistmod.entities.them.sounds.ModSounds;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ThemSneakMode extends Monster implements IAnimatable {
    /**
     * Per-instance GeckoLib animation state returned by getFactory for the controller registered
     * below.
     */
    private AnimationFactory factory = new AnimationFactory(this);



    public ThemSneakMode(@NotNull EntityType<ThemSneakMode> entityTypeIn, Level levelIn) {
        super(entityTypeIn, levelIn);
        this.m_21573_().m_7008_(true);
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL,0);
        this.m_21441_(BlockPathTypes.WATER,0);
        this.m_21441_(BlockPathTypes.WATER_BORDER,0);


    }

    public float getStepHeight() {
        // Fixed at 1, where ThemAggroCrouch returns 4.
        return 1;
    }

    public boolean m_213824_() {
        return true;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Order sets precedence: a moving entity always gets walk_mad, even when m_20142_(),
        // m_21525_() or the Party name would also match.
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.walk_mad", true));
            return PlayState.CONTINUE;
        }
        if(this.m_20142_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.sprint", true));
            return PlayState.CONTINUE;
        }
        if(m_21525_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.render", true));
            return PlayState.CONTINUE;
        }
        // Exact, case-sensitive match on the display text, so only the name Party selects the
        // dance loop.
        if(this.m_5446_().getString().equals("Party")){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.dance", true));
            return PlayState.CONTINUE;
        }

        // m_20077_ is overridden below to return false, so only m_20069_() can select the swim
        // loop.
        if(this.m_20069_() || this.m_20077_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.swim", true));
            return PlayState.CONTINUE;
        }
            // Fallback when no earlier branch has returned.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.them.idle", true));
        return PlayState.CONTINUE;
    }

    public boolean m_5825_() {
        return true;
    }

    public boolean m_142079_() {
        return false;
    }

    public boolean m_146890_() {
        return false;
    }

    public float m_146889_() {
        return 0;
    }

    @Override
    public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
        return true;
    }

    @Override
    public boolean m_21531_() {
        return true;
    }

    public boolean m_6051_() {
        return false;
    }

    public boolean m_142066_() {
        return false;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A 1-tick transition makes clip switches much quicker than the 5 ticks used by
        // ThemAggroCrouch.
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public boolean m_5843_() {
        return true;
    }

    @Override
    protected void m_8099_() {
        // Same goals, priorities and reach formula as ThemAggroCrouch; only the call order of the
        // attack and targeting goals differs.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this,1,false){
            protected double m_6639_(@NotNull LivingEntity entity) {
                // Squares this mob's m_20205_() and adds the target's unsquared: values 2 and 1
                // give 5.
                return f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this,1.0D,0.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
    }

    public static AttributeSupplier setAttributes() {
        // Overrides four attributes on top of Monster.m_33035_(); f_22282_, which ThemAggroCrouch
        // sets to 5, is not set here.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_,32)
                .m_22268_(Attributes.f_22279_,0.23f)
                .m_22268_(Attributes.f_22281_,95.0D)
                .m_22268_(Attributes.f_22277_,128.)
                .m_22265_();
    }
    /**
     * Empty body, so this hook does nothing for any position or block.
     */
    protected void m_7355_(@NotNull BlockPos pos, @NotNull BlockState blockIn) {
    }
    @Override
    protected void m_8097_() {
        super.m_8097_();
    }
    protected float m_6431_(@NotNull Pose poseIn, @NotNull EntityDimensions sizeIn) {
        // Constant for every pose and size; ThemAggroCrouch returns 1.55F.
        return 2.55F;
    }
    @Override
    protected float m_6108_() {
        // Constant 1.235F, against 1 in ThemAggroCrouch.
        return 1.235F;
    }
    @Override
    public void m_8107_() {
        // Same per-tick m_82400_ adjustment as ThemAggroCrouch, but with no fixed schedule for
        // m_6858_; the random calls in m_6075_ take its place.
        if (this.m_5830_()) {
            this.m_20011_(this.m_142242_().m_82400_(0.2D));
        } else {
            this.m_20011_(this.m_142242_().m_82400_(-0.2D));
        }
        // Cleared before super.m_8107_(), so the superclass always sees false.
        this.f_20899_ = false;
        super.m_8107_();
    }
    @Override
    public void m_6075_(){

        // Both rolls happen every tick, before super. If m_188503_(300) and m_188503_(200) both
        // return 0 in one tick, the false call wins because it runs second.
        RandomSource randomSource = this.m_217043_();
        if (randomSource.m_188503_(300) == 0) {
            this.m_6858_(true);
        }
        if (randomSource.m_188503_(200) == 0) {
            this.m_6858_(false);
        }
        super.m_6075_();
        // The cast comes before the null check; a null result passes the cast unchanged and skips
        // the replacement.
        Player target = (Player) this.m_5448_();
        if(target != null) {
            this.f_21365_.m_148051_(target);

            // Replace this entity with an aggressive one at the same position
            double x = this.m_20185_();
            double y = this.m_20186_();
            double z = this.m_20189_();
            // Only x, y and z are passed to the new ThemAggro. It is added to the same level
            // before m_146870_ is called on this entity, and the rest of this tick still runs.
            ThemAggro themAggro = new ThemAggro(ModEntities.THEMAGGRO.get(), this.m_9236_());
            themAggro.m_20343_(x, y, z);
            this.m_9236_().m_7967_(themAggro);
            this.m_146870_();
        }
        // Scans the entities returned for m_20191_() passed through m_82400_(2.1). Only players
        // whose m_20270_ distance exceeds 2.5 reach the offset maths.
        for (Entity entity : this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(2.1))) {
            if(entity instanceof Player){
                if(this.m_20270_(entity) > 2.5) {
                    double dx = entity.m_20185_() - this.m_20185_();
                    double dz = entity.m_20189_() - this.m_20189_();
                    // Squared horizontal offset, floored at 0.001, so a player straight above
                    // gives 0.001 rather than 0; dx 3 and dz 4 give 25.
                    double distanceSqr = Math.max(dx * dx + dz * dz, 0.001);}

            }
        }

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
        // Subtracts 15 with no floor: a base of 20 gives 5, a base of 10 gives -5.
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
    public boolean m_6072_() {
        return false;
    }
    protected SoundEvent m_7515_() {

        // Idle entry, where ThemAggroCrouch uses THEM_SCREAM; the damage source passed to m_7975_
        // is ignored.
        return ModSounds.THEM_IDLE.get();
    }
    protected SoundEvent m_7975_(DamageSource pDamageSource) {

        return ModSounds.THEM_HURT.get();
    }
    protected SoundEvent m_5592_() {
        return ModSounds.THEM_DEATH.get();
    }
}
