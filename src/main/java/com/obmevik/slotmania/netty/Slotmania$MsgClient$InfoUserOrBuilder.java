package com.obmevik.slotmania.netty;

import com.b.a.fl;
import com.b.a.h;

/**
 * Read access implemented by the message. Each has method tells a set field apart from one left at
 * its default, which the getter returns either way.
 */
public interface Slotmania$MsgClient$InfoUserOrBuilder
    extends fl {
  boolean hasPackage();
  String getPackage();
  h
      getPackageBytes();

  boolean hasVersion();
  int getVersion();

  boolean hasGmail();
  String getGmail();
  h
      getGmailBytes();

  boolean hasPhone();
  String getPhone();
  h
      getPhoneBytes();

  boolean hasCountry();
  String getCountry();
  h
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
