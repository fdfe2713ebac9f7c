/*
 * Read-only view shared by the InfoUser message and its builder: each of the ten fields has a
 * presence check and a getter, and the four string fields also return their UTF-8 bytes.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Slotmania$MsgClient$InfoUserOrBuilder
    extends MessageOrBuilder {
  boolean hasPackage();
  String getPackage();
  ByteString
      getPackageBytes();

  boolean hasVersion();
  int getVersion();

  boolean hasGmail();
  String getGmail();
  ByteString
      getGmailBytes();

  boolean hasPhone();
  String getPhone();
  ByteString
      getPhoneBytes();

  boolean hasCountry();
  String getCountry();
  ByteString
      getCountryBytes();

  boolean hasLevelExp();
  long getLevelExp();

  boolean hasClassLevel();
  long getClassLevel();

  boolean hasGold();
  long getGold();

  boolean hasGem();
  long getGem();

  boolean hasSpin();
  long getSpin();
}
