package app.client.core.model;

/**
 * A section of the type section screen: its name n and its assort key k.
 */
public class ShopItem {

    /**
     * fastjson maps these fields by name, so renaming them breaks parsing.
     */
    public String n;
    public String k;
}
