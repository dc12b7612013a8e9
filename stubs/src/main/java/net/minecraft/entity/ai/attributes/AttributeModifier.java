// Plain stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifier, not Minecraft's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Unlike Minecraft's class, this stub exposes none of its fields through getters.
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final AttributeModifier.Operation operation;

    public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }
}
