/*
 * Holds one VIP plan as the plan list answer gives it: price texts, display texts, int flags, a
 * level, a product id and a price type, each with a getter and setter. It is Serializable because
 * PayParamBean carries it and is serialized as a whole, so every field type here must stay
 * serializable.
 */
package com.data;

import java.io.Serializable;

public class PriceTxtBean implements Serializable {
    /**
     * Prices stay strings, so this class does no number parsing or rounding; the server's text is
     * kept exactly as sent.
     */
    private String price;
    private String name;
    /**
     * The int flags read 0 when the answer omits them, so an absent flag cannot be told apart from
     * an explicit 0.
     */
    private int is_withhold;
    private String pay_button_text;
    private String k_pay_text;
    private int is_hw;
    private int is_default;
    private int level;
    /**
     * Field names are the JSON keys: the app's default Gson converter maps by name, so productId
     * and the snake_case names must keep the server's spelling.
     */
    private String productId;
    private int priceType;
    private String combo_tag;
    private String original_price;
    private String price_text_unit;
    private String day_price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_withhold() {
        return is_withhold;
    }

    public void setIs_withhold(int is_withhold) {
        this.is_withhold = is_withhold;
    }

    public String getPay_button_text() {
        return pay_button_text;
    }

    public void setPay_button_text(String pay_button_text) {
        this.pay_button_text = pay_button_text;
    }

    public String getK_pay_text() {
        return k_pay_text;
    }

    public void setK_pay_text(String k_pay_text) {
        this.k_pay_text = k_pay_text;
    }

    public int getIs_hw() {
        return is_hw;
    }

    public void setIs_hw(int is_hw) {
        this.is_hw = is_hw;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getCombo_tag() {
        return combo_tag;
    }

    public void setCombo_tag(String combo_tag) {
        this.combo_tag = combo_tag;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice_text_unit() {
        return price_text_unit;
    }

    public void setPrice_text_unit(String price_text_unit) {
        this.price_text_unit = price_text_unit;
    }

    public String getDay_price() {
        return day_price;
    }

    public void setDay_price(String day_price) {
        this.day_price = day_price;
    }
}
