#!/bin/sh
# Stand-in for the helper's wiringPi build step (the helper is a device's program, not rebuilt):
# the stand-in helper needs no wiringPi library, so there is nothing to build.
echo "wiringPi: nothing to build for the stand-in helper"
