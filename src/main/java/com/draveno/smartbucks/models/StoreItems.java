package com.draveno.smartbucks.models;

import b.e.c.m.m;

/**
 * Store entry; itemPrice is a String while price is a separate int, and each constructor fills
 * only one of version or price.
 */
public class StoreItems {

    @m("ItemId")
    public int itemId;
    @m("ItemName")
    public String itemName;
    @m("ItemPrice")
    public String itemPrice;
    @m("version")
    public String version;
    public int price;

    /**
     * Leaves price at 0.
     */
    public StoreItems(int itemId, String itemName, String itemPrice, String version) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.version = version;
    }

    @m("ItemId")
    public int getItemId() {
        return itemId;
    }

    @m("ItemId")
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @m("ItemName")
    public String getItemName() {
        return itemName;
    }

    @m("ItemName")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @m("ItemPrice")
    public String getItemPrice() {
        return itemPrice;
    }

    @m("ItemPrice")
    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Leaves version null; the two constructors differ only in the last argument's type, String or
     * int, which picks the overload.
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

    @m("version")
    public String getVersion() {
        return version;
    }

    @m("version")
    public void setVersion(String version) {
        this.version = version;
    }
}
