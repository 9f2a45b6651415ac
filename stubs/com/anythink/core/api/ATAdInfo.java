// Stand-in for the TopOn ad SDK (served by no registry): the shown ad's details, which this app reads none of.
package com.anythink.core.api;

public class ATAdInfo {
}
