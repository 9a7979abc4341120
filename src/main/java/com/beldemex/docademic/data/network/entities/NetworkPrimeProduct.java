package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0012\b\u0086\b\u0018\u00002\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u0002H\u00d6\u0001\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001a\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bR\u001c\u0010\r\u001a\u00020\f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R\u001c\u0010\u0011\u001a\u00020\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0016\u001a\u0004\b\u0017\u0010\u0004R\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0016\u001a\u0004\b\u0019\u0010\u0004R\u001c\u0010\u001a\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001a\u0010\u0016\u001a\u0004\b\u001b\u0010\u0004R\u001c\u0010\u001c\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0016\u001a\u0004\b\u001d\u0010\u0004\u00a8\u0006\u001e"},
   d2 = {"Lcom/beldemex/docademic/data/network/entities/NetworkPrimeProduct;", "", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Lcom/beldemex/docademic/data/network/entities/NetworkPrimeProductMeta;", "meta", "Lcom/beldemex/docademic/data/network/entities/NetworkPrimeProductMeta;", "d", "()Lcom/beldemex/docademic/data/network/entities/NetworkPrimeProductMeta;", "hasTrial", "Z", "b", "()Z", "price", "Ljava/lang/String;", "f", "monthlyAmount", "e", "currency", "a", "id", "c", "app_release"},
   mv = {1, 4, 1}
)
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
