/* Stand-in for the set-top box SDK's TV controller device: none is attached here. */
package com.cmgame.homesdk;

public class Controller {
}
