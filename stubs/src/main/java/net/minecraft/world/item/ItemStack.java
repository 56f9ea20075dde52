// Stand-in for a stack of items with its damage.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    public final Item item;
    public int count;
    /**
     * A bare field set as given, without the floor of zero the game applies to damage.
     */
    public int damage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_41768_() {
        return damage > 0;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }
}
