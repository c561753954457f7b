// Stand-in of the host (Minecraft 1.19): a text shown to players.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component m_130674_(String text) {
        String literal = text == null ? "" : text;
        return () -> literal;
    }
}
