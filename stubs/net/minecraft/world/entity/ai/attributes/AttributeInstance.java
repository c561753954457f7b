// Stand-in of the host (Minecraft 1.19): one entity's value of an attribute: its base plus its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class AttributeInstance {
    private final double base;
    private final List<AttributeModifier> modifiers = new ArrayList<>();

    public AttributeInstance(double base) {
        this.base = base;
    }

    public double getValue() {
        // No clamping here, while Minecraft clamps the result to the attribute's allowed range.
        return base + modifiers.stream().mapToDouble(AttributeModifier::amount).sum();
    }

    public boolean m_22109_(AttributeModifier modifier) {
        return modifiers.stream().anyMatch(m -> m.id().equals(modifier.id()));
    }

    public void m_22118_(AttributeModifier modifier) {
        modifiers.add(modifier);
    }

    public void m_22130_(AttributeModifier modifier) {
        modifiers.removeIf(m -> m.id().equals(modifier.id()));
    }
}
