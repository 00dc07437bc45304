/*
 * Store entry with an id, a name, price text and a version that Firebase maps through
 * @PropertyName, plus an int price field with no annotation. The two constructors fill different
 * subsets. One sets version and leaves price at 0, and the other sets price and leaves version
 * null.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class StoreItems {

    @PropertyName("ItemId")
    public int itemId;
    @PropertyName("ItemName")
    public String itemName;
    @PropertyName("ItemPrice")
    public String itemPrice;
    @PropertyName("version")
    public String version;
    /**
     * Not annotated, so Firebase derives the key price from the getPrice/setPrice pair; it sits
     * beside itemPrice, which holds a String under ItemPrice.
     */
    public int price;

    public StoreItems(int itemId, String itemName, String itemPrice, String version) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.version = version;
    }

    @PropertyName("ItemId")
    public int getItemId() {
        return itemId;
    }

    @PropertyName("ItemId")
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @PropertyName("ItemName")
    public String getItemName() {
        return itemName;
    }

    @PropertyName("ItemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @PropertyName("ItemPrice")
    public String getItemPrice() {
        return itemPrice;
    }

    @PropertyName("ItemPrice")
    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * This overload differs from the first only in the type of the last argument: passing an int
     * selects this one, and passing a String selects the version constructor.
     */
    public StoreItems(int itemId, String itemName, String itemPrice, int price) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @PropertyName("version")
    public String getVersion() {
        return version;
    }

    @PropertyName("version")
    public void setVersion(String version) {
        this.version = version;
    }
}
