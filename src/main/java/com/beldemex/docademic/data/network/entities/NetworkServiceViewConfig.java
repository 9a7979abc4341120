package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0010\b\u0086\b\u0018\u00002\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u0002H\u00d6\u0001\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001a\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bR\u001c\u0010\f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u0004R\u001c\u0010\u000f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\r\u001a\u0004\b\u0010\u0010\u0004R\u001c\u0010\u0011\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\r\u001a\u0004\b\u0012\u0010\u0004R\u001c\u0010\u0013\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010\r\u001a\u0004\b\u0014\u0010\u0004R\u001c\u0010\u0015\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010\r\u001a\u0004\b\u0016\u0010\u0004R\u001c\u0010\u0017\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010\r\u001a\u0004\b\u0018\u0010\u0004\u00a8\u0006\u0019"},
   d2 = {"Lcom/beldemex/docademic/data/network/entities/NetworkServiceViewConfig;", "", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "listTitle", "Ljava/lang/String;", "d", "listAction", "b", "color", "a", "listImage", "c", "waitTitle", "f", "readyTitle", "e", "app_release"},
   mv = {1, 4, 1}
)
public final class NetworkServiceViewConfig {
   @Expose
   @SerializedName("color")
   private String color;
   @Expose
   @SerializedName("listAction")
   private String listAction;
   @Expose
   @SerializedName("listImage")
   private String listImage;
   @Expose
   @SerializedName("listTitle")
   private String listTitle;
   @Expose
   @SerializedName("readyTitle")
   private String readyTitle;
   @Expose
   @SerializedName("waitTitle")
   private String waitTitle;

   public final String getColor() {
      return this.color;
   }

   public final String getListAction() {
      return this.listAction;
   }

   public final String getListImage() {
      return this.listImage;
   }

   public final String getListTitle() {
      return this.listTitle;
   }

   public final String getReadyTitle() {
      return this.readyTitle;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NetworkServiceViewConfig) {
            NetworkServiceViewConfig config = (NetworkServiceViewConfig)other;
            if(!Intrinsics.areEqual(this.color, config.color) || !Intrinsics.areEqual(this.listTitle, config.listTitle) || !Intrinsics.areEqual(this.listAction, config.listAction) || !Intrinsics.areEqual(this.waitTitle, config.waitTitle) || !Intrinsics.areEqual(this.readyTitle, config.readyTitle) || !Intrinsics.areEqual(this.listImage, config.listImage)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getWaitTitle() {
      return this.waitTitle;
   }

   @Override
   public int hashCode() {
      String value = this.color;
      int listImageHash = 0;
      int colorHash;
      if(value != null) {
         colorHash = value.hashCode();
      } else {
         colorHash = 0;
      }

      value = this.listTitle;
      int listTitleHash;
      if(value != null) {
         listTitleHash = value.hashCode();
      } else {
         listTitleHash = 0;
      }

      value = this.listAction;
      int listActionHash;
      if(value != null) {
         listActionHash = value.hashCode();
      } else {
         listActionHash = 0;
      }

      value = this.waitTitle;
      int waitTitleHash;
      if(value != null) {
         waitTitleHash = value.hashCode();
      } else {
         waitTitleHash = 0;
      }

      value = this.readyTitle;
      int readyTitleHash;
      if(value != null) {
         readyTitleHash = value.hashCode();
      } else {
         readyTitleHash = 0;
      }

      value = this.listImage;
      if(value != null) {
         listImageHash = value.hashCode();
      }

      return ((((colorHash * 31 + listTitleHash) * 31 + listActionHash) * 31 + waitTitleHash) * 31 + readyTitleHash) * 31 + listImageHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NetworkServiceViewConfig(color=");
      builder.append(this.color);
      builder.append(", listTitle=");
      builder.append(this.listTitle);
      builder.append(", listAction=");
      builder.append(this.listAction);
      builder.append(", waitTitle=");
      builder.append(this.waitTitle);
      builder.append(", readyTitle=");
      builder.append(this.readyTitle);
      builder.append(", listImage=");
      builder.append(this.listImage);
      builder.append(")");
      return builder.toString();
   }
}
