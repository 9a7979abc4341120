package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAddressParameters {
   @Expose
   @SerializedName("label")
   private final String label;
   @Expose
   @SerializedName("formattedAddress")
   private final String formattedAddress;
   @Expose
   @SerializedName("internalAddress")
   private final String internalAddress;
   @Expose
   @SerializedName("instructions")
   private final String instructions;
   @Expose
   @SerializedName("phone")
   private final String phone;
   @Expose
   @SerializedName("countryCode")
   private final String countryCode;
   @Expose
   @SerializedName("location")
   private final AddressLocation location;
   @Expose
   @SerializedName("postalCode")
   private final String postalCode;
   @Expose
   @SerializedName("streetNumber")
   private final String streetNumber;
   @Expose
   @SerializedName("googlePlace")
   private final GooglePlace place;

   public CreateAddressParameters(String label, String formattedAddress, String internalAddress, String instructions, String phone, String countryCode, AddressLocation location, String postalCode, String streetNumber, GooglePlace place) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(formattedAddress, "formattedAddress");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(postalCode, "postalCode");
      Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
      Intrinsics.checkNotNullParameter(place, "place");
      this.label = label;
      this.formattedAddress = formattedAddress;
      this.internalAddress = internalAddress;
      this.instructions = instructions;
      this.phone = phone;
      this.countryCode = countryCode;
      this.location = location;
      this.postalCode = postalCode;
      this.streetNumber = streetNumber;
      this.place = place;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CreateAddressParameters) {
            CreateAddressParameters parameters = (CreateAddressParameters)other;
            if(!Intrinsics.areEqual(this.label, parameters.label) || !Intrinsics.areEqual(this.formattedAddress, parameters.formattedAddress) || !Intrinsics.areEqual(this.internalAddress, parameters.internalAddress) || !Intrinsics.areEqual(this.instructions, parameters.instructions) || !Intrinsics.areEqual(this.phone, parameters.phone) || !Intrinsics.areEqual(this.countryCode, parameters.countryCode) || !Intrinsics.areEqual(this.location, parameters.location) || !Intrinsics.areEqual(this.postalCode, parameters.postalCode) || !Intrinsics.areEqual(this.streetNumber, parameters.streetNumber) || !Intrinsics.areEqual(this.place, parameters.place)) {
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
      String value = this.label;
      int placeHash = 0;
      int labelHash;
      if(value != null) {
         labelHash = value.hashCode();
      } else {
         labelHash = 0;
      }

      value = this.formattedAddress;
      int formattedAddressHash;
      if(value != null) {
         formattedAddressHash = value.hashCode();
      } else {
         formattedAddressHash = 0;
      }

      value = this.internalAddress;
      int internalAddressHash;
      if(value != null) {
         internalAddressHash = value.hashCode();
      } else {
         internalAddressHash = 0;
      }

      value = this.instructions;
      int instructionsHash;
      if(value != null) {
         instructionsHash = value.hashCode();
      } else {
         instructionsHash = 0;
      }

      value = this.phone;
      int phoneHash;
      if(value != null) {
         phoneHash = value.hashCode();
      } else {
         phoneHash = 0;
      }

      value = this.countryCode;
      int countryCodeHash;
      if(value != null) {
         countryCodeHash = value.hashCode();
      } else {
         countryCodeHash = 0;
      }

      AddressLocation location = this.location;
      int locationHash;
      if(location != null) {
         locationHash = location.hashCode();
      } else {
         locationHash = 0;
      }

      value = this.postalCode;
      int postalCodeHash;
      if(value != null) {
         postalCodeHash = value.hashCode();
      } else {
         postalCodeHash = 0;
      }

      value = this.streetNumber;
      int streetNumberHash;
      if(value != null) {
         streetNumberHash = value.hashCode();
      } else {
         streetNumberHash = 0;
      }

      GooglePlace place = this.place;
      if(place != null) {
         placeHash = place.hashCode();
      }

      return ((((((((labelHash * 31 + formattedAddressHash) * 31 + internalAddressHash) * 31 + instructionsHash) * 31 + phoneHash) * 31 + countryCodeHash) * 31 + locationHash) * 31 + postalCodeHash) * 31 + streetNumberHash) * 31 + placeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CreateAddressParameters(label=");
      builder.append(this.label);
      builder.append(", formattedAddress=");
      builder.append(this.formattedAddress);
      builder.append(", internalAddress=");
      builder.append(this.internalAddress);
      builder.append(", instructions=");
      builder.append(this.instructions);
      builder.append(", phone=");
      builder.append(this.phone);
      builder.append(", countryCode=");
      builder.append(this.countryCode);
      builder.append(", location=");
      builder.append(this.location);
      builder.append(", postalCode=");
      builder.append(this.postalCode);
      builder.append(", streetNumber=");
      builder.append(this.streetNumber);
      builder.append(", place=");
      builder.append(this.place);
      builder.append(")");
      return builder.toString();
   }
}
