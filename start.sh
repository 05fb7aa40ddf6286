#!/usr/bin/env bash
# Starts the score server stand-in on 127.0.0.1:8089 and the game in MicroEmulator's window
# (a display is needed). The server stops when the window is closed.
set -e
cd "$(dirname "$0")"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP=target/classes:$(cat target/classpath.txt)
java -cp "$CP" ScoreServer 8089 &
SERVER=$!
trap 'kill $SERVER' EXIT
java -cp "$CP" org.microemu.app.Main --appclassloader system MainMidlet --propertiesjad src/main/jad/taxi.jad
