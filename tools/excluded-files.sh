#!/bin/sh
# Prints the first-commit files pom.xml's compiler plugin keeps out of the build, one per line
# (the surefire excludes, e.g. **/StartApp.java, are left out).
cd "$(dirname "$0")/.." || exit 1
sed -n '/<artifactId>maven-compiler-plugin<\/artifactId>/,/<\/plugin>/p' pom.xml \
  | grep -o '<exclude>[^<]*</exclude>' | sed 's#</*exclude>##g'
