package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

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
