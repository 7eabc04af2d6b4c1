#!/usr/bin/env bash
# Regenerates the flat Android dependency list in <module>/pom.xml (between BEGIN/END aarlock) and
# tools/<module>/res-order.txt from tools/<module>/roots.txt. Run after changing a version; commit the result.
#   tools/update-lock.sh app
set -euo pipefail
cd "$(dirname "$0")/.."
M=$1
python3 tools/aarlock.py --res-order tools/$M/res-order.txt $(grep -v '^#' tools/$M/roots.txt) > target-lock.xml.tmp
M=$M python3 - <<'PY'
import os, re
pom = os.environ['M'] + '/pom.xml'
p = open(pom).read()
lock = open('target-lock.xml.tmp').read()
p = re.sub(r'(<!-- BEGIN aarlock[^\n]*\n).*?(    <!-- END aarlock -->)', lambda m: m.group(1) + lock + m.group(2), p, flags=re.S)
open(pom, 'w').write(p)
PY
rm target-lock.xml.tmp
echo "aarlock: $(grep -c '<dependency>' <(sed -n '/BEGIN aarlock/,/END aarlock/p' $M/pom.xml)) dependencies, $(wc -l < tools/$M/res-order.txt) AARs in tools/$M/res-order.txt"
