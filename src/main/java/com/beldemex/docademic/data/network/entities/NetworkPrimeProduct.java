package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkPrimeProduct {
   @Expose
   @SerializedName("currency")
   private String currency;
   @Expose
   @SerializedName("hasTrial")
   private boolean hasTrial;
   @Expose
   @SerializedName("id")
   private String id;
   @Expose
   @SerializedName("meta")
   private NetworkPrimeProductMeta meta;
   @Expose
   @SerializedName("monthlyAmountFormat")
   private String monthlyAmount;
   @Expose
   @SerializedName("amountFormat")
   private String price;

   public final String getCurrency() {
      return this.currency;
   }

   public final boolean getHasTrial() {
      return this.hasTrial;
   }

   public final String getId() {
      return this.id;
   }

   public final NetworkPrimeProductMeta getMeta() {
      return this.meta;
   }

   public final String getMonthlyAmount() {
      return this.monthlyAmount;
   }

   public final String getPrice() {
      return this.price;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NetworkPrimeProduct) {
            NetworkPrimeProduct product = (NetworkPrimeProduct)other;
            if(!Intrinsics.areEqual(this.id, product.id) || !Intrinsics.areEqual(this.price, product.price) || !Intrinsics.areEqual(this.currency, product.currency) || !Intrinsics.areEqual(this.monthlyAmount, product.monthlyAmount) || !Intrinsics.areEqual(this.meta, product.meta) || this.hasTrial != product.hasTrial) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String value = this.id;
      int monthlyAmountHash = 0;
      int idHash;
      if(value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      value = this.price;
      int priceHash;
      if(value != null) {
         priceHash = value.hashCode();
      } else {
         priceHash = 0;
      }

      value = this.currency;
      int currencyHash;
      if(value != null) {
         currencyHash = value.hashCode();
      } else {
         currencyHash = 0;
      }

      value = this.monthlyAmount;
      if(value != null) {
         monthlyAmountHash = value.hashCode();
      }

      NetworkPrimeProductMeta meta = this.meta;
      int metaHash;
      if(meta != null) {
         metaHash = meta.hashCode();
      } else {
         metaHash = 0;
      }

      boolean trial = this.hasTrial;
      int trialHash = 0;
      if(trial) {
         trialHash = 1;
      }

      return ((((idHash * 31 + priceHash) * 31 + currencyHash) * 31 + monthlyAmountHash) * 31 + metaHash) * 31 + trialHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NetworkPrimeProduct(id=");
      builder.append(this.id);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(", monthlyAmount=");
      builder.append(this.monthlyAmount);
      builder.append(", meta=");
      builder.append(this.meta);
      builder.append(", hasTrial=");
      builder.append(this.hasTrial);
      builder.append(")");
      return builder.toString();
   }
}
