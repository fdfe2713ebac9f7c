/*
 * Static billing catalogue shared by the purchase, inventory and consume listeners. Each listener
 * checks an SKU against productIds before acting on it, so a product missing from this array is
 * never consumed or granted. The other two fields are process-wide mutable statics that this class
 * only initialises.
 */
package com.obmevik.slotmania.free;

public class BillingProducts {
	
	/**
	 * Static and shared across the whole process; it starts null and nothing in this class assigns
	 * it.
	 */
	public static ShopItem billingHelper= null;

    /**
     * Whitelist of SKUs, listed in families of coins, gems, quick spins, exp multipliers, class,
     * skill, boosts, unlocks and a pack. ItemAuthListener walks this array in order and consumes
     * only the first owned entry it finds, so reordering the array changes which purchase is
     * consumed first. PurchaseResultListener and ConsumeResultListener accept an SKU only when it
     * equals one of these strings exactly. There are 72 entries.
     */
    public static final String[] productIds = {

	    /* items for coin */
		"obmevik.slotmania.free.gold.2200",
		"obmevik.slotmania.free.gold.5500",
	    "obmevik.slotmania.free.gold.11000",
	    "obmevik.slotmania.free.gold.22000",
	    "obmevik.slotmania.free.gold.55000",
	    
	    /* items for gem */
	    "obmevik.slotmania.free.gem.2200",
	    "obmevik.slotmania.free.gem.5500",
	    "obmevik.slotmania.free.gem.11000",
	    "obmevik.slotmania.free.gem.22000",
	    "obmevik.slotmania.free.gem.55000",
	    
	    /* items for quick spin */
	    "obmevik.slotmania.free.quick.2200",
	    "obmevik.slotmania.free.quick.5500",
	    "obmevik.slotmania.free.quick.11000",
	    "obmevik.slotmania.free.quick.22000",
	    "obmevik.slotmania.free.quick.55000",

	    /* items for exp */
	    "obmevik.slotmania.free.exp2.2200", // exp x2
	    "obmevik.slotmania.free.exp2.5500",
	    "obmevik.slotmania.free.exp2.11000",
	    "obmevik.slotmania.free.exp2.22000",
	    "obmevik.slotmania.free.exp2.55000",
	    "obmevik.slotmania.free.exp3.2200", // exp x3
	    "obmevik.slotmania.free.exp3.5500",
	    "obmevik.slotmania.free.exp3.11000",
	    "obmevik.slotmania.free.exp3.22000",
	    "obmevik.slotmania.free.exp3.55000",
	    "obmevik.slotmania.free.exp5.2200", // exp x5
	    "obmevik.slotmania.free.exp5.5500",
	    "obmevik.slotmania.free.exp5.11000",
	    "obmevik.slotmania.free.exp5.22000",
	    "obmevik.slotmania.free.exp5.55000",
	    
	    /* items for class */
	    "obmevik.slotmania.free.class.2200",
	    "obmevik.slotmania.free.class.4400",
	    "obmevik.slotmania.free.class.6600",
	    "obmevik.slotmania.free.class.8800",
	    
	    /* items for skill */
	    "obmevik.slotmania.free.skill.2200",
	    "obmevik.slotmania.free.skill.4400",
	    "obmevik.slotmania.free.skill.6600",
	    "obmevik.slotmania.free.skill.8800",
	    
	    /* items for a boost */
	    "obmevik.slotmania.free.boost2.2200",
	    "obmevik.slotmania.free.boost2.5500",
	    "obmevik.slotmania.free.boost2.11000",
	    "obmevik.slotmania.free.boost2.22000",
	    "obmevik.slotmania.free.boost2.55000",
	    "obmevik.slotmania.free.boost3.2200",
	    "obmevik.slotmania.free.boost3.5500",
	    "obmevik.slotmania.free.boost3.11000",
	    "obmevik.slotmania.free.boost3.22000",
	    "obmevik.slotmania.free.boost3.55000",
	    "obmevik.slotmania.free.boost4.2200",
	    "obmevik.slotmania.free.boost4.5500",
	    "obmevik.slotmania.free.boost4.11000",
	    "obmevik.slotmania.free.boost4.22000",
	    "obmevik.slotmania.free.boost4.55000",
	    "obmevik.slotmania.free.boost5.2200",
	    "obmevik.slotmania.free.boost5.5500",
	    "obmevik.slotmania.free.boost5.11000",
	    "obmevik.slotmania.free.boost5.22000",
	    "obmevik.slotmania.free.boost5.55000",
	    "obmevik.slotmania.free.boost6.2200",
	    "obmevik.slotmania.free.boost6.5500",
	    "obmevik.slotmania.free.boost6.11000",
	    "obmevik.slotmania.free.boost6.22000",
	    "obmevik.slotmania.free.boost6.55000",
	    "obmevik.slotmania.free.boost7.2200",
	    "obmevik.slotmania.free.boost7.5500",
	    "obmevik.slotmania.free.boost7.11000",
	    "obmevik.slotmania.free.boost7.22000",
	    "obmevik.slotmania.free.boost7.55000",
	    
	    /* unlock items */
	    "obmevik.slotmania.free.skill.open",
	    "obmevik.slotmania.free.item.open",
	    "obmevik.slotmania.free.theme.open",
	    
	    "obmevik.slotmania.free.minipack"
    };

	/**
	 * Mutable static that starts at 0; nothing in this class changes it.
	 */
	public static int state= 0;
}
